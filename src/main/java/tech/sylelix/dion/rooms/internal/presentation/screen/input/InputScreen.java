/*
 * Defines the room input screen. createStore gets a store for the given screen context from the
 * injector's input store factory. Content casts the store's current state to InputState and passes
 * it, with the modifier and composer, to InputContent.render between the composer calls K and B.
 * InputState is an immutable value holding the form's calendar, room and wifi text plus three
 * flags, and copy$default builds a changed instance with a bitmask choosing which fields to keep.
 * InputAction declares the screen's three data-free actions as singletons.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.input;

import context.ScreenContext;

import di.Injector;

import hashes.StringHashCombiner;

import hashing.HashCombiner;

import o6.l_2;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import store.ScreenAction;
import store.ScreenState;
import store.ScreenStore;

public final class InputScreen extends StateScreenComponent {

    /**
     * Resolves the injector singleton on each call and delegates to its input store factory, so
     * how the store is built is decided there; the screen context is passed through unchanged.
     */
    @Override
    public ScreenStore createStore(ScreenContext screenContext) {
        return Injector.Companion.getInstance().inputStoreFactory().create(screenContext);
    }


    /**
     * Casts the incoming state to InputState, so createStore's store must supply InputState values
     * or the cast throws ClassCastException. The render call sits between composer.K with a fixed
     * key and composer.B. Only bits 0x02 through 0x40 of i are forwarded; for example, i = 0xFF
     * reaches render as 0x7E.
     */
    @Override
    public void Content(ScreenState screenState, l_2 modifier, x0.j_2 composer, int i) {
        InputState state = (InputState) screenState;
        composer.K(758131148);
        InputContent.render(state, modifier, composer, i & 0x7e);
        composer.B();
    }


    /**
     * Immutable snapshot of the form: every field is final and set once in the twelve-argument
     * constructor, so each update means a new instance.
     */
    public static final class InputState implements ScreenState {

        /**
         * Delegates with 0, giving the same all-empty state as the int constructor.
         */
        public InputState() {
            this(0);
        }

        // The argument is not read; every field starts empty.
        public InputState(int mask) {
            this("", "", false, "", "", "",
                    "", "", "", "",
                    false, false);
        }

        public final String localCalendarUrl;
        public final String localCalendarAccessToken;
        public final String roomName;
        public final String slug;
        public final String wifi;
        public final String wifiPwd;
        public final boolean isLoading;
        public final boolean isCalendarLocal;
        public final String calendarSource;
        public final String calendarEmail;
        public final boolean isPublic;
        public final String calendarAccessStatus;

        /**
         * Parameter order differs from field declaration order, with the calendar settings first.
         * copy$default's bits, equals, hashCode and toString all follow this parameter order.
         */
        public InputState(String calendarSource, String calendarEmail, boolean aPublic, String calendarAccessStatus,
                          String localCalendarUrl, String localCalendarAccessToken, String roomName, String slug,
                          String wifi, String wifiPwd, boolean isLoading, boolean isCalendarLocal) {
            this.calendarSource = calendarSource;
            this.calendarEmail = calendarEmail;
            this.isPublic = aPublic;
            this.calendarAccessStatus = calendarAccessStatus;
            this.localCalendarUrl = localCalendarUrl;
            this.localCalendarAccessToken = localCalendarAccessToken;
            this.roomName = roomName;
            this.slug = slug;
            this.wifi = wifi;
            this.wifiPwd = wifiPwd;
            this.isLoading = isLoading;
            this.isCalendarLocal = isCalendarLocal;
        }

        // Each set bit of mask keeps the matching field of inputState instead of the given value.
        public static InputState copy$default(InputState inputState, String calendarSource, String calendarEmail,
                boolean aPublic, String calendarAccessStatus, String localCalendarUrl,
                String localCalendarAccessToken, String roomName, String slug, String wifi, String wifiPwd,
                boolean isLoading, boolean isCalendarLocal, int mask) {
            // Bits run in constructor parameter order, from 0x1 for calendarSource up to 0x800 for
            // isCalendarLocal. For example, mask 0xFFE keeps everything except calendarSource, so
            // only the passed calendarSource takes effect. Mask 0 uses every passed argument, and
            // 0xFFF yields a field-for-field copy of inputState.
            if ((mask & 1) != 0) {
                calendarSource = inputState.calendarSource;
            }
            if ((mask & 2) != 0) {
                calendarEmail = inputState.calendarEmail;
            }
            if ((mask & 4) != 0) {
                aPublic = inputState.isPublic;
            }
            if ((mask & 8) != 0) {
                calendarAccessStatus = inputState.calendarAccessStatus;
            }
            if ((mask & 0x10) != 0) {
                localCalendarUrl = inputState.localCalendarUrl;
            }
            if ((mask & 0x20) != 0) {
                localCalendarAccessToken = inputState.localCalendarAccessToken;
            }
            if ((mask & 0x40) != 0) {
                roomName = inputState.roomName;
            }
            if ((mask & 0x80) != 0) {
                slug = inputState.slug;
            }
            if ((mask & 0x100) != 0) {
                wifi = inputState.wifi;
            }
            if ((mask & 0x200) != 0) {
                wifiPwd = inputState.wifiPwd;
            }
            if ((mask & 0x400) != 0) {
                isLoading = inputState.isLoading;
            }
            if ((mask & 0x800) != 0) {
                isCalendarLocal = inputState.isCalendarLocal;
            }
            // A new instance is returned even when every bit is set, so an unchanged state can't
            // be recognised by identity; equals has to be used.
            return new InputState(calendarSource, calendarEmail, aPublic, calendarAccessStatus,
                    localCalendarUrl, localCalendarAccessToken, roomName, slug,
                    wifi, wifiPwd, isLoading, isCalendarLocal);
        }

        /**
         * Compares all twelve fields, with strings checked through p6.l_2.a and booleans through
         * ==.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof InputState)) return false;
            InputState state = (InputState) other;
            return p6.l_2.a(calendarSource, state.calendarSource)
                    && p6.l_2.a(calendarEmail, state.calendarEmail)
                    && isPublic == state.isPublic
                    && p6.l_2.a(calendarAccessStatus, state.calendarAccessStatus)
                    && p6.l_2.a(localCalendarUrl, state.localCalendarUrl)
                    && p6.l_2.a(localCalendarAccessToken, state.localCalendarAccessToken)
                    && p6.l_2.a(roomName, state.roomName)
                    && p6.l_2.a(slug, state.slug)
                    && p6.l_2.a(wifi, state.wifi)
                    && p6.l_2.a(wifiPwd, state.wifiPwd)
                    && isLoading == state.isLoading
                    && isCalendarLocal == state.isCalendarLocal;
        }

        /**
         * Seeds with calendarSource's hash times 31, then feeds each later field in constructor
         * order to a combiner together with the running value and the multiplier 31.
         * isCalendarLocal's Boolean hash is added at the end rather than combined. This must cover
         * the same fields as equals, so that equal states keep equal hashes.
         */
        @Override
        public int hashCode() {
            return Boolean.hashCode(isCalendarLocal) + HashCombiner.combine(
                    StringHashCombiner.combine(
                            StringHashCombiner.combine(
                                    StringHashCombiner.combine(
                                            StringHashCombiner.combine(
                                                    StringHashCombiner.combine(
                                                            StringHashCombiner.combine(
                                                                    StringHashCombiner.combine(
                                                                            HashCombiner.combine(
                                                                                    StringHashCombiner.combine(
                                                                                            calendarSource.hashCode() * 31,
                                                                                            31,
                                                                                            calendarEmail
                                                                                    ),
                                                                                    31,
                                                                                    isPublic
                                                                            ),
                                                                            31,
                                                                            calendarAccessStatus
                                                                    ),
                                                                    31,
                                                                    localCalendarUrl
                                                            ),
                                                            31,
                                                            localCalendarAccessToken
                                                    ),
                                                    31,
                                                    roomName
                                            ),
                                            31,
                                            slug
                                    ),
                                    31,
                                    wifi
                            ),
                            31,
                            wifiPwd
                    ),
                    31,
                    isLoading
            );
        }

        /**
         * Lists the twelve fields in constructor order under the label State rather than
         * InputState.
         */
        @Override
        public String toString() {
            return "State(calendarSource=" + calendarSource + ", " +
                    "calendarEmail=" + calendarEmail + ", " +
                    "isPublic=" + isPublic + ", " +
                    "calendarAccessStatus=" + calendarAccessStatus + ", " +
                    "localCalendarUrl=" + localCalendarUrl + ", " +
                    "localCalendarAccessToken=" + localCalendarAccessToken + ", " +
                    "roomName=" + roomName + ", " +
                    "slug=" + slug + ", " +
                    "wifi=" + wifi + ", " +
                    "wifiPwd=" + wifiPwd + ", " +
                    "isLoading=" + isLoading + ", " +
                    "isCalendarLocal=" + isCalendarLocal + ")";
        }
    }

    /**
     * Actions declared for the input screen; none of them carries data, so equality depends only
     * on the type.
     */
    public interface InputAction extends ScreenAction {

        /**
         * equals accepts any Update, not only INSTANCE, and hashCode is a constant, so separately
         * created instances still compare and hash equal.
         */
        final class Update implements InputAction {
            public static final Update INSTANCE = new Update();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                return obj instanceof Update;
            }

            @Override
            public int hashCode() {
                return 392260246;
            }

            @Override
            public String toString() {
                return "Update";
            }
        }

        /**
         * Uses the same pattern as Update: a type-based equals and a constant hash make any
         * instance interchangeable with INSTANCE.
         */
        final class ContinueBtnClick implements InputAction {

            public static final ContinueBtnClick INSTANCE = new ContinueBtnClick();

            @Override
            public boolean equals(final Object other) {
                return this == other || (other instanceof ContinueBtnClick);
            }

            @Override
            public int hashCode() {
                return -564330528;
            }

            @Override
            public String toString() {
                return "ContinueBtnClick";
            }

        }

        /**
         * Follows the same singleton pattern; toString returns the bare action name.
         */
        final class Logout implements InputAction {

            public static final Logout INSTANCE = new Logout();

            @Override
            public boolean equals(final Object other) {
                return this == other || (other instanceof Logout);
            }

            @Override
            public int hashCode() {
                return 133777239;
            }

            @Override
            public String toString() {
                return "Logout";
            }

        }

    }

}
