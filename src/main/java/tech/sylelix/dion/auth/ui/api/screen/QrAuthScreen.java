/*
 * Describes the QR-code sign-in screen. createHost gets a Model from the container's
 * qrAuthScreenFactory using only the host context, and renderState forwards the Model's State and
 * action callback to QrAuthContent. State holds the QR payload and two flags, and Action reports a
 * back click, a scanned code or an error. DEFAULT_CONFIG builds a ScreenConfig whose status-bar
 * colours come from the ColorProvider and EnabledProvider singletons.
 */
package tech.sylelix.dion.auth.ui.api.screen;

import qrauthui.QrAuthContent;

import X.d1_2;

import android.annotation.SuppressLint;

import h.d_2;

import di.Container;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import R0.e_2;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import navigation.BaseModel;
import navigation.Host;
import navigation.ScreenConfig;
import navigation.UiAction;
import navigation.UiState;

import x0.j_2;

import scope.HostContext;
import scope.ModelContext;

public final class QrAuthScreen extends StateScreenComponent {

    /**
     * The config is built once when the class loads and is shared. It combines the two singleton
     * providers in StatusBar.Colors with the value 5 given to ScreenConfig.
     */
    @SuppressLint("ColorsDefaultKit")
    public static final ScreenConfig DEFAULT_CONFIG = new ScreenConfig(new ScreenConfig.StatusBar.Colors(ColorProvider.INSTANCE, EnabledProvider.INSTANCE), 5);

    @Override
    public final void renderState(UiState uiState, Function1 obj, j_2 composer, int i) {
        // Any UiState other than this screen's State fails here with ClassCastException.
        State state = (State) uiState;
        composer.K(-320631467);
        // The value i & 126 keeps bits 1 to 6 of the caller's flags, so i = 130 gives 2.
        QrAuthContent.render(state, obj, composer, i & 126);
        composer.B();
    }

    @Override
    public final Host createHost(HostContext context) {
        // The screen has no fields, so the host context is the factory's only input. The result
        // must be a Model or the cast throws.
        return (Model) Container.Companion.component().qrAuthScreenFactory().invoke(context);
    }

    public interface Factory<T extends QrAuthScreen.Model> extends Function1<ModelContext, T> {
    }

    public abstract static class Model extends BaseModel<Action, State> {
        public Model(ModelContext context, UiState initialState) {
            super(context, initialState);
        }
    }

    public static final class State implements UiState {
        public final String qrData;
        public final boolean isCameraPermissionGranted;
        public final boolean isSdk;

        /**
         * The arguments are positional: qrData, then isCameraPermissionGranted, then isSdk.
         */
        public State(String str, boolean z, boolean z2) {
            this.qrData = str;
            this.isCameraPermissionGranted = z;
            this.isSdk = z2;
        }

        /**
         * Bit 1 of i keeps the current qrData and bit 4 keeps the current permission flag; bit 2
         * has no effect, and isSdk is always copied. For example, i = 1 keeps qrData and replaces
         * only the permission flag with z.
         */
        public static QrAuthScreen.State copy$default(QrAuthScreen.State state, String str, boolean z, int i) {
            if ((i & 1) != 0) {
                str = state.qrData;
            }
            String str2 = str;
            if ((i & 4) != 0) {
                z = state.isCameraPermissionGranted;
            }
            return new State(str2, z, state.isSdk);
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
            // All three fields are compared, and qrData is compared null-safely.
            return Intrinsics.areEqual(this.qrData, state.qrData) && this.isCameraPermissionGranted == state.isCameraPermissionGranted && this.isSdk == state.isSdk;
        }

        /**
         * qrData.hashCode() is called directly, so a null qrData throws NullPointerException here
         * although equals accepts it.
         */
        @Override
        public final int hashCode() {
            // the always-false isAuthWasRequired flag still takes part in the hash
            return Boolean.hashCode(this.isSdk) + d1_2.a(d1_2.a(this.qrData.hashCode() * 31, 31, false), 31, this.isCameraPermissionGranted);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("State(qrData=");
            sb.append(this.qrData);
            // The isAuthWasRequired=false text is fixed, because State has no such field to print.
            sb.append(", isAuthWasRequired=false, isCameraPermissionGranted=");
            sb.append(this.isCameraPermissionGranted);
            sb.append(", isSdk=");
            return d_2.a(sb, this.isSdk, ")");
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
                return 1204995843;
            }

            @Override
            public final String toString() {
                return "OnBackClick";
            }
        }

        /**
         * Intrinsics.areEqual falls back to the exception's own equals, which for Throwable is
         * identity unless a subclass overrides it. hashCode dereferences the exception, so it must
         * be non-null.
         */
        public static final class OnError extends Action {

            public final Exception exception;

            public OnError(Exception exception) {
                this.exception = exception;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnError))
                    return false;
                OnError action = (OnError) other;
                return Intrinsics.areEqual(this.exception, action.exception);
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }

            @Override
            public final String toString() {
                return "OnError(exception=" + this.exception + ")";
            }
        }

        /**
         * Equality follows the scanned code. hashCode dereferences it, so a null code throws when
         * the action is hashed.
         */
        public static final class OnQrScan extends Action {
            public final String code;

            public OnQrScan(String str) {
                this.code = str;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnQrScan)) {
                    return false;
                }
                OnQrScan action = (OnQrScan) other;
                return Intrinsics.areEqual(this.code, action.code);
            }

            @Override
            public final int hashCode() {
                return this.code.hashCode();
            }

            @Override
            public final String toString() {
                return e_2.a(new StringBuilder("OnQrScan(code="), this.code, ")");
            }
        }
    }
}
