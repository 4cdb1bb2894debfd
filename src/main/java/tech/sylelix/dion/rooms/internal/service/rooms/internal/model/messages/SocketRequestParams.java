/*
 * Builds the params object for an outgoing JSON-RPC request from a SocketSend.
 * Companion.fromDomain picks one nested subclass by the request's runtime type and copies its
 * fields in, turning flags into strings with String.valueOf.
 * SocketRequestWithParamsMapper.toRequest then passes the object through JSON, so each field's key
 * is its SerializedName value where one is set and the Java field name otherwise. Each subclass is
 * an immutable holder with getters, and the private constructor means only these nested classes
 * can extend it.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages;

import com.google.gson.annotations.SerializedName;

import socketpayload.CallInfo;
import socketpayload.PinCode;
import socketpayload.Volume;

import kotlin.NoWhenBranchMatchedException;

import tech.sylelix.dion.rooms.internal.service.rooms.api.model.SocketSend;

/**
 * Параметры сообщения для отправки в JsonRpc запросе.
 */
public abstract class SocketRequestParams {

    /**
     * Serialized as a single slug key; connect and disconnect requests both use it.
     */
    public static final class ConnectionConferenceParams extends SocketRequestParams {
        private final String slug;

        public ConnectionConferenceParams(String slug) {
            this.slug = slug;
        }

        public final String getSlug() {
            return this.slug;
        }
    }

    /**
     * Serialized as slug and event_access_code; the Java field name is seen only through the
     * getter.
     */
    public static final class PinCodeParams extends SocketRequestParams {
        private final String slug;

        @SerializedName(value = "event_access_code")
        private final String eventAccessCde;

        public PinCodeParams(String slug, String eventAccessCde) {
            super();
            this.slug = slug;
            this.eventAccessCde = eventAccessCde;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final String getEventAccessCde() {
            return this.eventAccessCde;
        }
    }

    /**
     * All three values are strings; is_muted holds String.valueOf of the volume's muted value, so
     * a true flag becomes "true".
     */
    public static final class ChangeVolumeParams extends SocketRequestParams {
        private final String value;

        private final String volume;

        @SerializedName(value = "is_muted")
        private final String isMuted;

        public ChangeVolumeParams(String value, String volume, String isMuted) {
            super();
            this.value = value;
            this.volume = volume;
            this.isMuted = isMuted;
        }

        public final String getValue() {
            return this.value;
        }

        public final String getVolume() {
            return this.volume;
        }

        public final String isMuted() {
            return this.isMuted;
        }
    }

    /**
     * state holds String.valueOf of the microphone state's enabled value, such as "false".
     */
    public static final class MicrophoneStateChangeParams extends SocketRequestParams {
        private final String state;

        public MicrophoneStateChangeParams(String state) {
            super();
            this.state = state;
        }

        public final String getState() {
            return this.state;
        }
    }

    /**
     * state holds String.valueOf of the camera state's enabled value, in the same form as the
     * microphone params.
     */
    public static final class CameraStateChangeParams extends SocketRequestParams {
        private final String state;

        public CameraStateChangeParams(String state) {
            super();
            this.state = state;
        }

        public final String getState() {
            return this.state;
        }
    }

    /**
     * Keys are event_id, slug and user_id, copied unchanged from CallInfo.
     */
    public static final class MakeCallParams extends SocketRequestParams {
        @SerializedName(value = "event_id")
        private final String eventId;

        private final String slug;

        @SerializedName(value = "user_id")
        private final String userId;

        public MakeCallParams(String eventId, String slug, String userId) {
            super();
            this.eventId = eventId;
            this.slug = slug;
            this.userId = userId;
        }

        public final String getEventId() {
            return this.eventId;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final String getUserId() {
            return this.userId;
        }
    }

    /**
     * Serialized as the single key call_id.
     */
    public static final class EndCallParams extends SocketRequestParams {
        @SerializedName(value = "call_id")
        private final String callId;

        public EndCallParams(String callId) {
            super();
            this.callId = callId;
        }

        public final String getCallId() {
            return this.callId;
        }
    }

    /**
     * count is an int, unlike the string fields of the other params, so it is written as a JSON
     * number.
     */
    public static final class SpeakersParams extends SocketRequestParams {
        private final int count;

        public SpeakersParams(int count) {
            super();
            this.count = count;
        }

        public final int getCount() {
            return this.count;
        }
    }

    /**
     * Private, so no class outside this one can extend it.
     */
    private SocketRequestParams() {
    }

    /**
     * Single shared Companion; its constructor is private, so callers reach fromDomain through
     * this field.
     */
    public static final SocketRequestParams.Companion Companion = new SocketRequestParams.Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Tests the request against each SocketSend subtype in turn and builds the matching
         * params; the first match wins. A null socketSend fails every instanceof test, so it ends
         * in the same exception as an unlisted subtype.
         */
        public final SocketRequestParams fromDomain(SocketSend socketSend) {
            SocketRequestParams requestParams = null;
            if (socketSend instanceof SocketSend.PinCodeEnterRequest) {
                PinCode pinCode = ((SocketSend.PinCodeEnterRequest) socketSend).pinCode;
                requestParams = new PinCodeParams(pinCode.slug, pinCode.accessCode);
            } else if (socketSend instanceof SocketSend.ConnectRequest) {
                requestParams = new ConnectionConferenceParams(((SocketSend.ConnectRequest) socketSend).connectInfo.slug);
            } else if (socketSend instanceof SocketSend.DisconnectRequest) {
                requestParams = new ConnectionConferenceParams(((SocketSend.DisconnectRequest) socketSend).disconnectInfo.slug);
            } else if (socketSend instanceof SocketSend.VolumeRequest) {
                Volume volume = ((SocketSend.VolumeRequest) socketSend).volume;
                requestParams = new SocketRequestParams.ChangeVolumeParams(volume.value, volume.volume, String.valueOf(volume.muted));
            } else if (socketSend instanceof SocketSend.MicStateChangeRequest) {
                requestParams = new SocketRequestParams.MicrophoneStateChangeParams(String.valueOf(((SocketSend.MicStateChangeRequest) socketSend).micState.enabled));
            } else if (socketSend instanceof SocketSend.CamStateChangeRequest) {
                requestParams = new SocketRequestParams.CameraStateChangeParams(String.valueOf(((SocketSend.CamStateChangeRequest) socketSend).camState.enabled));
            } else if (socketSend instanceof SocketSend.CallRequest) {
                CallInfo callInfo = ((SocketSend.CallRequest) socketSend).callInfo;
                requestParams = new MakeCallParams(callInfo.eventId, callInfo.slug, callInfo.userId);
            } else if (socketSend instanceof SocketSend.CallEndRequest) {
                requestParams = new EndCallParams(((SocketSend.CallEndRequest) socketSend).callEndInfo.callId);
            } else if (socketSend instanceof SocketSend.SpeakersRequest) {
                ((SocketSend.SpeakersRequest) socketSend).speakersInfo.getClass();
                // The getClass call above only dereferences speakersInfo, so a null one throws
                // NullPointerException; its contents are not read and count is always 50.
                requestParams = new SpeakersParams(50);
            }
            // Reached with null only when no branch matched.
            if (requestParams == null) {
                throw new NoWhenBranchMatchedException();
            }
            return requestParams;
        }
    }
}
