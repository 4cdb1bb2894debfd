/*
 * Models outgoing requests as a method string paired with a numeric id, with one nested subclass
 * per request kind holding its payload object. Every nested subclass passes 0L with mask 2 to the
 * four-argument constructor. That constructor replaces the 0L with RequestMessageKt.idRand(), then
 * chains through the marker constructor to the private one that stores both values. Both fields
 * are set once and read only through getId and getMethod.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.api.model;

import socketpayload.CallEndInfo;
import socketpayload.CallInfo;
import socketpayload.CamState;
import socketpayload.ConnectInfo;
import socketpayload.MicState;
import socketpayload.PinCode;
import socketpayload.SpeakersInfo;
import socketpayload.Volume;

import tech.sylelix.dion.rooms.internal.service.socket.api.model.RequestMessageKt;

public abstract class SocketSend {
    /**
     * For every nested subclass this holds an idRand() result, never the 0L they pass.
     */
    private final long id;
    /**
     * Each subclass supplies a fixed string that starts with tcca:request:.
     */
    private final String method;

    /**
     * The marker argument is never read. It only selects this overload, and the mask constructor
     * passes null into it.
     */
    public SocketSend(String method, long id, e5.g_2 marker) {
        this(method, id);
    }

    public final long getId() {
        return this.id;
    }

    public final String getMethod() {
        return this.method;
    }

    private SocketSend(String method, long id) {
        this.method = method;
        this.id = id;
    }

    public static final class CamStateChangeRequest extends SocketSend {
        public final CamState camState;

        public CamStateChangeRequest(CamState camState) {
            // Worked example: mask 2 gives 2 & 2 = 2, which is non-zero, so the 0L is dropped and
            // idRand() supplies the id. The null fills the marker slot.
            super("tcca:request:cam_state_change", 0L, 2, null);
            this.camState = camState;
        }
    }

    // Bit 2 of the mask means no id was given, so a random one is generated
    public SocketSend(String method, long id, int defaultsMask, e5.g_2 marker) {
        // A mask without bit 2, such as 0, keeps the caller's id as given.
        this(method, (defaultsMask & 2) != 0 ? RequestMessageKt.idRand() : id, null);
    }

    public static final class VolumeRequest extends SocketSend {
        public final Volume volume;

        public VolumeRequest(Volume volume) {
            super("tcca:request:volume", 0L, 2, null);
            this.volume = volume;
        }
    }

    public static final class ConnectRequest extends SocketSend {
        public final ConnectInfo connectInfo;

        public ConnectRequest(ConnectInfo connectInfo) {
            super("tcca:request:connect", 0L, 2, null);
            this.connectInfo = connectInfo;
        }
    }

    public static final class DisconnectRequest extends SocketSend {
        public final ConnectInfo disconnectInfo;

        /**
         * Takes the same ConnectInfo payload type as ConnectRequest. Only the method string and
         * the field name differ.
         */
        public DisconnectRequest(ConnectInfo connectInfo) {
            super("tcca:request:disconnect", 0L, 2, null);
            this.disconnectInfo = connectInfo;
        }
    }

    public static final class CallEndRequest extends SocketSend {
        public final CallEndInfo callEndInfo;

        public CallEndRequest(CallEndInfo callEndInfo) {
            super("tcca:request:call_end", 0L, 2, null);
            this.callEndInfo = callEndInfo;
        }
    }

    public static final class SpeakersRequest extends SocketSend {
        public final SpeakersInfo speakersInfo;

        public SpeakersRequest(SpeakersInfo speakersInfo) {
            super("tcca:request:speakers", 0L, 2, null);
            this.speakersInfo = speakersInfo;
        }
    }

    public static final class CallRequest extends SocketSend {
        public final CallInfo callInfo;

        public CallRequest(CallInfo callInfo) {
            super("tcca:request:call", 0L, 2, null);
            this.callInfo = callInfo;
        }
    }

    public static final class MicStateChangeRequest extends SocketSend {
        public final MicState micState;

        public MicStateChangeRequest(MicState micState) {
            super("tcca:request:mic_state_change", 0L, 2, null);
            this.micState = micState;
        }
    }

    public static final class PinCodeEnterRequest extends SocketSend {
        public final PinCode pinCode;

        public PinCodeEnterRequest(PinCode pinCode) {
            super("tcca:request:pin_code_enter", 0L, 2, null);
            this.pinCode = pinCode;
        }
    }
}
