/*
 * Describes a QR-based SSO screen that carries no data of its own. createHost obtains a Model from
 * the container's qrSsoAuthScreenFactory with the host context. renderState passes only the action
 * callback to QrSSOContent. State is an empty class, and the two actions report a back click and a
 * QR-auth click.
 */
package tech.sylelix.dion.auth.ui.api.screen;

import qrssoauthui.QrSSOContent;

import di.Container;

import kotlin.jvm.functions.Function1;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import navigation.BaseModel;
import navigation.Host;
import navigation.UiAction;
import navigation.UiState;

import x0.j_2;

import scope.HostContext;
import scope.ModelContext;

public final class QrSSOAuthScreen extends StateScreenComponent {
    @Override
    public final void renderState(UiState uiState, Function1 obj, j_2 composer, int i) {
        // The cast result is not read, but a UiState of another type still fails here with
        // ClassCastException.
        State state = (State) uiState;
        composer.K(1873239167);
        // QrSSOContent takes the callback as its first argument, so shifting right by 3 and
        // masking with 14 moves bits 4 to 6 of the caller's flags into bits 1 to 3. For example, i
        // = 48 gives 6.
        int i2 = i >> 3;
        QrSSOContent.render(obj, composer, i2 & 14);
        composer.B();
    }

    @Override
    public final Host createHost(HostContext context) {
        return (Model) Container.Companion.component().qrSsoAuthScreenFactory().invoke(context);
    }

    public interface Factory<T extends QrSSOAuthScreen.Model> extends Function1<ModelContext, T> {
    }

    public abstract static class Model extends BaseModel<Action, State> {
        public Model(ModelContext context, UiState initialState) {
            super(context, initialState);
        }
    }

    /**
     * It has no fields and no equals override, so two States are equal only when they are the same
     * object.
     */
    public static final class State implements UiState {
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
                return 1317274838;
            }

            @Override
            public final String toString() {
                return "OnBackClick";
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
                return 616348244;
            }

            @Override
            public final String toString() {
                return "OnQrAuthClick";
            }
        }
    }
}
