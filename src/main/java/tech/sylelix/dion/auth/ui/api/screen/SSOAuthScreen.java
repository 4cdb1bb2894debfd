/*
 * Describes the SSO sign-in screen for a given e-mail. createHost gets a Model from the
 * container's ssoAuthScreenFactory using the host context and that e-mail, and renderState passes
 * the Model's State and action callback to SSOAuthContent. State holds the e-mail and a loading
 * flag, and Action reports back, login and QR-auth clicks, each as a singleton.
 */
package tech.sylelix.dion.auth.ui.api.screen;

import ssoauthui.SSOAuthContent;

import di.Container;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import h.d_2;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import navigation.BaseModel;
import navigation.Host;
import navigation.UiAction;
import navigation.UiState;

import x0.j_2;

import scope.HostContext;
import scope.ModelContext;

public final class SSOAuthScreen extends StateScreenComponent {
    /**
     * The e-mail is fixed at construction and passed to the factory on each createHost call.
     */
    public final String email;

    public SSOAuthScreen(String str) {
        this.email = str;
    }

    @Override
    public final void renderState(UiState uiState, Function1 obj, j_2 composer, int i) {
        // Any UiState other than this screen's State fails here with ClassCastException.
        State state = (State) uiState;
        composer.K(-126893601);
        // The value i & 126 keeps bits 1 to 6 of the caller's flags, so i = 130 gives 2.
        SSOAuthContent.render(state, obj, composer, i & 126);
        composer.B();
    }

    @Override
    public final Host createHost(HostContext context) {
        // A new Model is requested per call, and a non-Model result fails the cast.
        return (Model) Container.Companion.component().ssoAuthScreenFactory().invoke(context, this.email);
    }

    public interface Factory<T extends SSOAuthScreen.Model> extends Function2<ModelContext, String, T> {
    }

    public abstract static class Model extends BaseModel<Action, State> {
        public Model(ModelContext context, UiState initialState) {
            super(context, initialState);
        }
    }

    public static final class State implements UiState {
        public final String email;
        public final boolean isLoading;

        /**
         * The arguments are positional: the e-mail first, then the loading flag.
         */
        public State(String str, boolean z) {
            this.email = str;
            this.isLoading = z;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof State)) {
                return false;
            }
            State state = (State) o;
            // Equality needs the e-mail, compared null-safely, and the loading flag to match.
            return Intrinsics.areEqual(this.email, state.email) && this.isLoading == state.isLoading;
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the e-mail's hash plus Boolean.hashCode, which is 1231 for true
            // and 1237 for false. For the e-mail "a" (hash 97) with isLoading false, that is 3007
            // + 1237 = 4244. A null e-mail throws NullPointerException here.
            return Boolean.hashCode(this.isLoading) + (this.email.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("State(email=");
            sb.append(this.email);
            sb.append(", isLoading=");
            return d_2.a(sb, this.isLoading, ")");
        }
    }

    public abstract static class Action implements UiAction {

        /**
         * equals is true for any OnBackClick, so every instance matches INSTANCE under one fixed
         * hash.
         */
        public static final class OnBackClick extends Action {
            public static final OnBackClick INSTANCE = new OnBackClick();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnBackClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 135941781;
            }

            @Override
            public final String toString() {
                return "OnBackClick";
            }
        }

        /**
         * This uses the same singleton pattern: any OnLoginClick equals INSTANCE.
         */
        public static final class OnLoginClick extends Action {
            public static final OnLoginClick INSTANCE = new OnLoginClick();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnLoginClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 514084971;
            }

            @Override
            public final String toString() {
                return "OnLoginClick";
            }
        }

        /**
         * This uses the same singleton pattern: any OnQrAuthClick equals INSTANCE.
         */
        public static final class OnQrAuthClick extends Action {
            public static final OnQrAuthClick INSTANCE = new OnQrAuthClick();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnQrAuthClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -773353389;
            }

            @Override
            public final String toString() {
                return "OnQrAuthClick";
            }
        }
    }
}
