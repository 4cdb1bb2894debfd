/*
 * Describes the password login screen for a given e-mail. createHost obtains a Model from the
 * container's authScreenFactory using the host context and that e-mail, and renderState passes the
 * Model's State and action callback to AuthContent. State holds the entered e-mail and password,
 * an optional PasswordError and four flags, and copy$default derives a new State with selected
 * fields replaced. Action covers back, login, typing a password, QR, SSO and reset-password
 * events, plus OnAuthResult, which wraps an AuthResult.
 */
package tech.sylelix.dion.auth.ui.api.screen;

import authui.AuthContent;

import X.d1_2;

import authresult.AuthResult;

import validation.PasswordError;

import h.d_2;

import di.Container;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import R0.e_2;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import navigation.BaseModel;
import navigation.Host;
import navigation.UiAction;
import navigation.UiState;

import x0.j_2;

import scope.HostContext;
import scope.ModelContext;

public final class AuthScreen extends StateScreenComponent {
    /**
     * The e-mail is fixed at construction and passed unchanged to the factory on each createHost
     * call.
     */
    public final String email;

    public AuthScreen(String str) {
        this.email = str;
    }

    @Override
    public final void renderState(UiState uiState, Function1 obj, j_2 composer, int i) {
        // Any UiState other than this screen's State fails here with ClassCastException.
        State state = (State) uiState;
        composer.K(-1889986921);
        // The value i & 126 keeps bits 1 to 6 of the caller's flags, so i = 130 gives 2.
        AuthContent.render(state, obj, composer, i & 126);
        composer.B();
    }

    @Override
    public final Host createHost(HostContext context) {
        // A new Model is requested per call, and the factory result must be a Model or the cast
        // throws ClassCastException.
        return (Model) Container.Companion.component().authScreenFactory().invoke(context, this.email);
    }

    /**
     * It is invoked with the context first and the screen's e-mail second.
     */
    public interface Factory<T extends AuthScreen.Model> extends Function2<ModelContext, String, T> {
    }

    public abstract static class Model extends BaseModel<Action, State> {
        public Model(ModelContext context, UiState initialState) {
            super(context, initialState);
        }
    }

    /**
     * Every field is final, so a changed State comes only from the constructor or from
     * copy$default.
     */
    public static final class State implements UiState {
        public final String email;
        public final String password;
        public final PasswordError passwordError;
        public final boolean isLoading;
        public final boolean isSdk;
        public final boolean isRooms;
        public final boolean isSavedCredentialsUsed;

        /**
         * The arguments are positional: email, password, a nullable passwordError, then isLoading,
         * isSdk, isRooms and isSavedCredentialsUsed in that order.
         */
        public State(String str, String str2, PasswordError passwordError, boolean z, boolean z2, boolean z3, boolean z4) {
            this.email = str;
            this.password = str2;
            this.passwordError = passwordError;
            this.isLoading = z;
            this.isSdk = z2;
            this.isRooms = z3;
            this.isSavedCredentialsUsed = z4;
        }

        /**
         * Each set bit in i discards the matching argument and keeps the current value instead:
         * bit 1 keeps email, 2 keeps password, 4 keeps passwordError and 8 keeps isLoading. For
         * example, i = 13 (1 + 4 + 8) keeps the email, error and loading flag and takes only the
         * new password str2.
         */
        public static AuthScreen.State copy$default(AuthScreen.State state, String str, String str2, PasswordError passwordError, boolean z, int i) {
            if ((i & 1) != 0) {
                str = state.email;
            }
            String str3 = str;
            if ((i & 2) != 0) {
                str2 = state.password;
            }
            String str4 = str2;
            if ((i & 4) != 0) {
                passwordError = state.passwordError;
            }
            PasswordError passwordError2 = passwordError;
            if ((i & 8) != 0) {
                z = state.isLoading;
            }
            // isSdk and isRooms have no parameter, so they are always carried over from the source
            // state.
            return new State(str3, str4, passwordError2, z, state.isSdk, state.isRooms, (i & 64) != 0 ? state.isSavedCredentialsUsed : true);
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
            // All seven fields take part; the strings and the error are compared null-safely
            // through Intrinsics.areEqual.
            return Intrinsics.areEqual(this.email, state.email) && Intrinsics.areEqual(this.password, state.password) && Intrinsics.areEqual(this.passwordError, state.passwordError) && this.isLoading == state.isLoading && this.isSdk == state.isSdk && this.isRooms == state.isRooms && this.isSavedCredentialsUsed == state.isSavedCredentialsUsed;
        }

        @Override
        public final int hashCode() {
            // email.hashCode() is called directly, so a null email throws NullPointerException
            // here although equals accepts it.
            int hash = o0.j_2.a(this.email.hashCode() * 31, 31, this.password);
            PasswordError passwordError = this.passwordError;
            // A null passwordError contributes 0, so States without an error still hash. The three
            // middle flags are mixed in through d1_2.a, and isSavedCredentialsUsed is added last
            // without a multiplier.
            return Boolean.hashCode(this.isSavedCredentialsUsed) + d1_2.a(d1_2.a(d1_2.a((hash + (passwordError == null ? 0 : passwordError.hashCode())) * 31, 31, this.isLoading), 31, this.isSdk), 31, this.isRooms);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("State(email=");
            sb.append(this.email);
            sb.append(", password=");
            sb.append(this.password);
            sb.append(", passwordError=");
            sb.append(this.passwordError);
            sb.append(", isLoading=");
            sb.append(this.isLoading);
            sb.append(", isSdk=");
            sb.append(this.isSdk);
            sb.append(", isRooms=");
            sb.append(this.isRooms);
            sb.append(", isSavedCredentialsUsed=");
            return d_2.a(sb, this.isSavedCredentialsUsed, ")");
        }
    }

    public abstract static class Action implements UiAction {

        /**
         * There is no equals or hashCode override, so two OnAuthResult instances are equal only
         * when they are the same object, even if they wrap the same result.
         */
        public static final class OnAuthResult extends Action {
            public final AuthResult result;

            public OnAuthResult(AuthResult authResult) {
                this.result = authResult;
            }
        }

        /**
         * equals is true for any OnBackClick, so every instance matches INSTANCE, and the fixed
         * hash keeps the contract.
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
                return -181670492;
            }

            @Override
            public final String toString() {
                return "OnBackClick";
            }
        }

        /**
         * This uses the same singleton pattern as OnBackClick: any instance equals INSTANCE and
         * all instances share one hash.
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
                return -741960900;
            }

            @Override
            public final String toString() {
                return "OnLoginClick";
            }
        }

        /**
         * Equality follows the typed value. hashCode dereferences it, so the value must be
         * non-null before the action is hashed.
         */
        public static final class OnPasswordTyped extends Action {
            public final String value;

            public OnPasswordTyped(String str) {
                this.value = str;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnPasswordTyped)) {
                    return false;
                }
                OnPasswordTyped action = (OnPasswordTyped) o;
                return Intrinsics.areEqual(this.value, action.value);
            }

            @Override
            public final int hashCode() {
                return this.value.hashCode();
            }

            @Override
            public final String toString() {
                return e_2.a(new StringBuilder("OnPasswordTyped(value="), this.value, ")");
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
                return -1056069726;
            }

            @Override
            public final String toString() {
                return "OnQrAuthClick";
            }
        }

        /**
         * This uses the same singleton pattern: any OnResetPasswordClick equals INSTANCE.
         */
        public static final class OnResetPasswordClick extends Action {
            public static final OnResetPasswordClick INSTANCE = new OnResetPasswordClick();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnResetPasswordClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1117620933;
            }

            @Override
            public final String toString() {
                return "OnResetPasswordClick";
            }
        }

        /**
         * This uses the same singleton pattern: any SSOAuthClick equals INSTANCE.
         */
        public static final class SSOAuthClick extends Action {
            public static final SSOAuthClick INSTANCE = new SSOAuthClick();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SSOAuthClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1626774479;
            }

            @Override
            public final String toString() {
                return "SSOAuthClick";
            }
        }
    }
}
