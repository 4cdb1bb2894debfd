/*
 * Defines the welcome screen. WelcomeState carries build and connection details, namely version,
 * flavor, client host and several feature flags. WelcomeEvent lists nine singleton actions, and
 * WelcomePresenter is the abstract presenter that concrete code extends to turn them into new
 * states. Content casts the state to WelcomeState and passes it with the event invoker to
 * WelcomeContent. createPresenter obtains the concrete presenter from the welcome factory on the
 * component held by AuthUiComponentHolder. Unlike the terms screen, this class overrides neither
 * getScreenState nor getKey, so it uses whatever StateScreenComponent supplies for both.
 */
package tech.sylelix.dion.auth.ui.api.screen;

import X.d1_2;

import di.AuthUiComponentHolder;

import navigation.Presenter;
import navigation.StatePresenter;
import navigation.UiEvent;
import navigation.UiState;

import o6.l_2;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import welcomeui.WelcomeContent;

public final class WelcomeScreen extends StateScreenComponent {
    /**
     * createPresenter reaches an instance of this factory through the auth UI component and calls
     * k on it with the screen context.
     */
    public interface WelcomeFactory<T extends WelcomePresenter> extends l_2<xa.a_2, T> {
    }

    /**
     * Base type for the actions WelcomeContent reports. Every subclass is a field-less singleton
     * with class-based equality.
     */
    public abstract static class WelcomeEvent implements UiEvent {

        /**
         * Singleton event; use INSTANCE rather than creating new objects.
         */
        public static final class AgreementClick extends WelcomeEvent {
            public static final AgreementClick INSTANCE = new AgreementClick();

            @Override
            public final boolean equals(Object other) {
                // Class-based equality paired with the constant hashCode below makes any
                // AgreementClick interchangeable with INSTANCE.
                return this == other || (other instanceof AgreementClick);
            }

            @Override
            public final int hashCode() {
                return 1807309942;
            }

            @Override
            public final String toString() {
                return "AgreementClick";
            }
        }

        /**
         * Singleton event with the same equality rules as the other welcome events.
         */
        public static final class AuthClick extends WelcomeEvent {
            public static final AuthClick INSTANCE = new AuthClick();

            @Override
            public final boolean equals(Object other) {
                // Any AuthClick equals any other, consistent with the fixed hash.
                return this == other || (other instanceof AuthClick);
            }

            @Override
            public final int hashCode() {
                return -1525369112;
            }

            @Override
            public final String toString() {
                return "AuthClick";
            }
        }

        /**
         * Singleton event; its equals and hashCode follow the same pattern as its siblings.
         */
        public static final class ConnectClick extends WelcomeEvent {
            public static final ConnectClick INSTANCE = new ConnectClick();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof ConnectClick);
            }

            @Override
            public final int hashCode() {
                return -129083498;
            }

            @Override
            public final String toString() {
                return "ConnectClick";
            }
        }

        /**
         * Singleton event compared by class, so every DebugClick matches INSTANCE.
         */
        public static final class DebugClick extends WelcomeEvent {
            public static final DebugClick INSTANCE = new DebugClick();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof DebugClick);
            }

            @Override
            public final int hashCode() {
                return 857835981;
            }

            @Override
            public final String toString() {
                return "DebugClick";
            }
        }

        /**
         * Singleton event; its toString returns the bare class name, which is all a log line shows
         * for it.
         */
        public static final class OnServerClick extends WelcomeEvent {
            public static final OnServerClick INSTANCE = new OnServerClick();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof OnServerClick);
            }

            @Override
            public final int hashCode() {
                return 1591829198;
            }

            @Override
            public final String toString() {
                return "OnServerClick";
            }
        }

        /**
         * Singleton event compared by class with a constant hash.
         */
        public static final class OnTryCarModClick extends WelcomeEvent {
            public static final OnTryCarModClick INSTANCE = new OnTryCarModClick();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof OnTryCarModClick);
            }

            @Override
            public final int hashCode() {
                return -1287022730;
            }

            @Override
            public final String toString() {
                return "OnTryCarModClick";
            }
        }

        /**
         * Singleton event; any PolicyClick equals INSTANCE.
         */
        public static final class PolicyClick extends WelcomeEvent {
            public static final PolicyClick INSTANCE = new PolicyClick();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof PolicyClick);
            }

            @Override
            public final int hashCode() {
                return 688991134;
            }

            @Override
            public final String toString() {
                return "PolicyClick";
            }
        }

        /**
         * Singleton event compared by class with a constant hash.
         */
        public static final class RegistrationClick extends WelcomeEvent {
            public static final RegistrationClick INSTANCE = new RegistrationClick();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof RegistrationClick);
            }

            @Override
            public final int hashCode() {
                return -1263843721;
            }

            @Override
            public final String toString() {
                return "RegistrationClick";
            }
        }

        /**
         * Singleton event, the last of the nine, following the same equality rules.
         */
        public static final class SupportClick extends WelcomeEvent {
            public static final SupportClick INSTANCE = new SupportClick();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof SupportClick);
            }

            @Override
            public final int hashCode() {
                return 707385297;
            }

            @Override
            public final String toString() {
                return "SupportClick";
            }
        }
    }

    /**
     * The initial state given here is handed straight to StatePresenter. Subclasses emit
     * WelcomeState values in response to WelcomeEvent objects.
     */
    public abstract static class WelcomePresenter extends StatePresenter<WelcomeScreen.WelcomeEvent, WelcomeState> {
        public WelcomePresenter(xa.a_2 componentContext, UiState initialState) {
            super(componentContext, initialState);
        }
    }

    /**
     * Immutable. withClientHost is the one shown way to derive a changed copy, and it replaces
     * only the host and on-prem flag.
     */
    public static final class WelcomeState implements UiState {
        public final String clientHost;
        public final String flavor;
        public final boolean isDebug;
        public final boolean isOnPrem;
        public final boolean isRooms;
        public final boolean isSdk;
        public final boolean showLixiangBanner;
        public final String version;

        /**
         * Parameter order differs from field declaration order. Callers must pass version first
         * and the banner flag last, as withClientHost does.
         */
        public WelcomeState(String version, String flavor, boolean isDebug, boolean isSdk, String clientHost, boolean isOnPrem, boolean isRooms, boolean showLixiangBanner) {
            this.version = version;
            this.flavor = flavor;
            this.isDebug = isDebug;
            this.isSdk = isSdk;
            this.clientHost = clientHost;
            this.isOnPrem = isOnPrem;
            this.isRooms = isRooms;
            this.showLixiangBanner = showLixiangBanner;
        }

        // Copies the state with only the client host and the on-prem flag replaced.
        public static WelcomeState withClientHost(WelcomeState state, String clientHost, boolean isOnPrem) {
            return new WelcomeState(state.version, state.flavor, state.isDebug, state.isSdk, clientHost, isOnPrem, state.isRooms, state.showLixiangBanner);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WelcomeState)) {
                return false;
            }
            WelcomeState welcomeState = (WelcomeState) other;
            // Compares all eight fields, the three strings through p6.l_2.a and the five flags
            // through ==, so a difference in any one field makes the states unequal.
            return p6.l_2.a(this.version, welcomeState.version) && p6.l_2.a(this.flavor, welcomeState.flavor) && this.isDebug == welcomeState.isDebug && this.isSdk == welcomeState.isSdk && p6.l_2.a(this.clientHost, welcomeState.clientHost) && this.isOnPrem == welcomeState.isOnPrem && this.isRooms == welcomeState.isRooms && this.showLixiangBanner == welcomeState.showLixiangBanner;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31 in constructor order, version first and the
            // banner flag added last. version.hashCode() is called directly, so a null version
            // throws NullPointerException here.
            return Boolean.hashCode(this.showLixiangBanner) + d1_2.a(d1_2.a(o0.j_2.a(d1_2.a(d1_2.a(o0.j_2.a(this.version.hashCode() * 31, 31, this.flavor), 31, this.isDebug), 31, this.isSdk), 31, this.clientHost), 31, this.isOnPrem), 31, this.isRooms);
        }

        @Override
        public final String toString() {
            // Lists the fields in constructor order. The last flag and the closing parenthesis go
            // through h.d_2.a, whose result is returned as the text.
            StringBuilder sb = new StringBuilder("State(version=");
            sb.append(this.version);
            sb.append(", flavor=");
            sb.append(this.flavor);
            sb.append(", isDebug=");
            sb.append(this.isDebug);
            sb.append(", isSdk=");
            sb.append(this.isSdk);
            sb.append(", clientHost=");
            sb.append(this.clientHost);
            sb.append(", isOnPrem=");
            sb.append(this.isOnPrem);
            sb.append(", isRooms=");
            sb.append(this.isRooms);
            sb.append(", showLixiangBanner=");
            return h.d_2.a(sb, this.showLixiangBanner, ")");
        }
    }

    public WelcomeScreen() {
    }

    @Override
    public final void Content(UiState state, l_2 eventInvoker, x0.j_2 composer, int changed) {
        composer.K(56954751);
        // The cast throws ClassCastException for any other state type. The mask 126 keeps bits 1
        // to 6 of changed and clears bit 0 before passing it to WelcomeContent.
        WelcomeContent.Content((WelcomeState) state, eventInvoker, composer, changed & 126);
        composer.B();
    }

    @Override
    public final Presenter createPresenter(xa.c_2 context) {
        // The factory is asked on every call, and its result is cast to WelcomePresenter before
        // being returned as a Presenter.
        return (WelcomePresenter) AuthUiComponentHolder.INSTANCE.getComponent().getWelcomeFactory().k(context);
    }
}
