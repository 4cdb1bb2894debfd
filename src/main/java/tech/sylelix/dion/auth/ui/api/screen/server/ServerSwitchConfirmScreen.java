/*
 * Defines a modal confirmation screen whose state names a target stand and a current stand.
 * ServerSwitchConfirmState holds those two names and a loading flag, ServerSwitchConfirmEvent
 * offers confirm and dismiss singletons, and ServerSwitchConfirmPresenter is the abstract
 * presenter for them. Content casts the state and draws it through ServerSwitchConfirmContent.
 * createPresenter passes the context, the fixed serverHost string and a null Intent to the
 * factory's j method, so every presenter built here gets the same host.
 */
package tech.sylelix.dion.auth.ui.api.screen.server;

import X.d1_2;

import android.content.Intent;

import di.AuthUiComponentHolder;

import navigation.Presenter;
import navigation.ScreenMode;
import navigation.StatePresenter;
import navigation.UiEvent;
import navigation.UiState;

import o6.l_2;
import o6.q_2;

import serverui.ServerSwitchConfirmContent;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

public final class ServerSwitchConfirmScreen extends StateScreenComponent {
    /**
     * Every instance reports this shared Modal instance through getScreenState.
     */
    public final ScreenMode.Modal defaultMode = ScreenMode.Modal.INSTANCE;
    /**
     * This fixed string is handed to the factory on every createPresenter call, and no other shown
     * code reads it.
     */
    public final String serverHost = "target-stand.example";

    /**
     * The factory takes the context, a host string and an Intent. createPresenter always passes
     * null for the Intent.
     */
    public interface ServerSwitchConfirmFactory<T extends ServerSwitchConfirmPresenter> extends q_2<xa.a_2, String, Intent, T> {
    }

    /**
     * The event classes are nested in an interface, so they are implicitly public and static, and
     * each exposes a single INSTANCE.
     */
    public interface ServerSwitchConfirmEvent extends UiEvent {

        public final class OnConfirmClick implements ServerSwitchConfirmEvent {
            public static final OnConfirmClick INSTANCE = new OnConfirmClick();

            @Override
            public final boolean equals(Object other) {
                // Any OnConfirmClick equals INSTANCE, consistent with the constant hash.
                return this == other || (other instanceof OnConfirmClick);
            }

            @Override
            public final int hashCode() {
                return 1788923739;
            }

            @Override
            public final String toString() {
                return "OnConfirmClick";
            }
        }

        public final class OnDismissClick implements ServerSwitchConfirmEvent {
            public static final OnDismissClick INSTANCE = new OnDismissClick();

            @Override
            public final boolean equals(Object other) {
                // Any OnDismissClick equals INSTANCE, consistent with the constant hash.
                return this == other || (other instanceof OnDismissClick);
            }

            @Override
            public final int hashCode() {
                return 124244433;
            }

            @Override
            public final String toString() {
                return "OnDismissClick";
            }
        }
    }

    public abstract static class ServerSwitchConfirmPresenter extends StatePresenter<ServerSwitchConfirmScreen.ServerSwitchConfirmEvent, ServerSwitchConfirmState> {
        public ServerSwitchConfirmPresenter(xa.a_2 componentContext, UiState initialState) {
            super(componentContext, initialState);
        }
    }

    /**
     * Immutable. copy$default can change only the current stand name and the loading flag.
     */
    public static final class ServerSwitchConfirmState implements UiState {
        public final String currentStandName;
        public final boolean isLoading;
        public final String targetStandName;

        public ServerSwitchConfirmState(String targetStandName, String currentStandName, boolean isLoading) {
            this.targetStandName = targetStandName;
            this.currentStandName = currentStandName;
            this.isLoading = isLoading;
        }

        // Bit 1 of the mask keeps the current stand name, bit 2 keeps the current isLoading.
        public static ServerSwitchConfirmState copy$default(ServerSwitchConfirmState serverSwitchConfirmState, String currentStandName, boolean isLoading, int mask) {
            // The target name is copied unconditionally, so no mask value can change it. Example:
            // mask 4 with currentStandName "B" yields the old target, "B", and the old isLoading.
            String targetStandName = serverSwitchConfirmState.targetStandName;
            if ((mask & 2) != 0) {
                currentStandName = serverSwitchConfirmState.currentStandName;
            }
            if ((mask & 4) != 0) {
                isLoading = serverSwitchConfirmState.isLoading;
            }
            return new ServerSwitchConfirmState(targetStandName, currentStandName, isLoading);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServerSwitchConfirmState)) {
                return false;
            }
            ServerSwitchConfirmState serverSwitchConfirmState = (ServerSwitchConfirmState) other;
            // All three fields must match for two states to be equal.
            return p6.l_2.a(this.targetStandName, serverSwitchConfirmState.targetStandName) && p6.l_2.a(this.currentStandName, serverSwitchConfirmState.currentStandName) && this.isLoading == serverSwitchConfirmState.isLoading;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(false) + d1_2.a(o0.j_2.a(this.targetStandName.hashCode() * 31, 31, this.currentStandName), 31, this.isLoading);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("State(targetStandName=");
            sb.append(this.targetStandName);
            sb.append(", currentStandName=");
            sb.append(this.currentStandName);
            sb.append(", isLoading=");
            return h.d_2.a(sb, this.isLoading, ", isConferenceConnected=false)");
        }
    }

    public ServerSwitchConfirmScreen() {
    }

    @Override
    public final void Content(UiState state, l_2 eventInvoker, x0.j_2 composer, int changed) {
        composer.K(-1859922246);
        // The cast throws ClassCastException for any other state type. The mask 126 keeps bits 1
        // to 6 of changed and clears bit 0.
        ServerSwitchConfirmContent.Content((ServerSwitchConfirmState) state, eventInvoker, composer, changed & 126);
        composer.B();
    }

    @Override
    public final ScreenMode getScreenState() {
        return this.defaultMode;
    }

    @Override
    public final Presenter createPresenter(xa.c_2 context) {
        // The null argument fills the factory's Intent parameter, and the result is cast only to
        // StatePresenter.
        return (StatePresenter) AuthUiComponentHolder.INSTANCE.getComponent().getServerSwitchConfirmFactory().j(context, this.serverHost, null);
    }
}
