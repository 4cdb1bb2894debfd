/*
 * Describes an authentication error screen for one AuthErrorReason. createHost asks the dependency
 * container's factory for a Model built from the host context and that reason, and renderState
 * hands the Model's State and the action callback to AuthErrorContent. State carries the reason,
 * and Action lists the events the content can send back: a connect click, a main click, copying a
 * sales e-mail and sending one. The factory, the Model and the renderer must all agree on these
 * nested State and Action types, because BaseModel is typed on them.
 */
package tech.sylelix.dion.auth.ui.api.screen;

import autherror.AuthErrorReason;

import autherrorui.AuthErrorContent;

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

public final class AuthErrorScreen extends StateScreenComponent {
    /**
     * The reason is fixed at construction and passed to the factory each time a host is created.
     */
    public final AuthErrorReason authErrorReason;

    public AuthErrorScreen(AuthErrorReason authErrorReason) {
        this.authErrorReason = authErrorReason;
    }

    @Override
    public final void renderState(UiState uiState, Function1 obj, j_2 composer, int i) {
        // Any UiState other than this screen's State fails here with ClassCastException.
        State state = (State) uiState;
        composer.K(1246120639);
        // The value i & 126 keeps bits 1 to 6 of the caller's flags and drops the rest, so i = 130
        // gives 2.
        AuthErrorContent.render(state, obj, composer, i & 126);
        composer.B();
    }

    @Override
    public final Host createHost(HostContext context) {
        // A new Model is requested on every call, and a factory result of any other type fails the
        // cast with ClassCastException.
        return (Model) Container.Companion.component().authErrorScreenFactory().invoke(context, this.authErrorReason);
    }

    /**
     * The container supplies the concrete Model subclass through this interface, and it is invoked
     * with the context first and the reason second.
     */
    public interface Factory<T extends AuthErrorScreen.Model> extends Function2<ModelContext, AuthErrorReason, T> {
    }

    /**
     * Typing BaseModel on this screen's Action and State ties a model's accepted events and
     * published state to this screen only.
     */
    public abstract static class Model extends BaseModel<Action, State> {
        public Model(ModelContext context, UiState initialState) {
            super(context, initialState);
        }
    }

    public static final class State implements UiState {
        public final AuthErrorReason authErrorReason;

        public State(AuthErrorReason authErrorReason) {
            this.authErrorReason = authErrorReason;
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
            // Intrinsics.areEqual compares the reasons null-safely, so two States with null
            // reasons are equal.
            return Intrinsics.areEqual(this.authErrorReason, state.authErrorReason);
        }

        @Override
        public final int hashCode() {
            // The reason is dereferenced here, so a State with a null reason throws
            // NullPointerException when hashed, even though equals accepts it.
            return this.authErrorReason.hashCode();
        }

        @Override
        public final String toString() {
            return "State(authErrorReason=" + this.authErrorReason + ")";
        }
    }

    public abstract static class Action implements UiAction {

        /**
         * equals is true for any OnConnectClick, so another instance also matches INSTANCE. The
         * constant hash keeps equals and hashCode consistent.
         */
        public static final class OnConnectClick extends Action {
            public static final OnConnectClick INSTANCE = new OnConnectClick();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnConnectClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1204551155;
            }

            @Override
            public final String toString() {
                return "OnConnectClick";
            }
        }

        /**
         * Equality depends only on salesEmail. equals tolerates null, but hashCode dereferences
         * the address, so it must be non-null before the action is hashed.
         */
        public static final class OnCopySalesEmailClick extends Action {
            public final String salesEmail;

            public OnCopySalesEmailClick(String str) {
                this.salesEmail = str;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnCopySalesEmailClick)) {
                    return false;
                }
                OnCopySalesEmailClick action = (OnCopySalesEmailClick) o;
                return Intrinsics.areEqual(this.salesEmail, action.salesEmail);
            }

            @Override
            public final int hashCode() {
                return this.salesEmail.hashCode();
            }

            @Override
            public final String toString() {
                return e_2.a(new StringBuilder("OnCopySalesEmailClick(salesEmail="), this.salesEmail, ")");
            }
        }

        /**
         * Like OnConnectClick, any OnMainClick equals INSTANCE and all instances share one fixed
         * hash.
         */
        public static final class OnMainClick extends Action {
            public static final OnMainClick INSTANCE = new OnMainClick();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnMainClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -539676614;
            }

            @Override
            public final String toString() {
                return "OnMainClick";
            }
        }

        /**
         * It has the same shape as OnCopySalesEmailClick, but the instanceof checks keep the two
         * apart, so a copy action and a send action with the same address are never equal.
         */
        public static final class OnSendSalesEmail extends Action {
            public final String salesEmail;

            public OnSendSalesEmail(String str) {
                this.salesEmail = str;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OnSendSalesEmail)) {
                    return false;
                }
                OnSendSalesEmail action = (OnSendSalesEmail) o;
                return Intrinsics.areEqual(this.salesEmail, action.salesEmail);
            }

            @Override
            public final int hashCode() {
                return this.salesEmail.hashCode();
            }

            @Override
            public final String toString() {
                return e_2.a(new StringBuilder("OnSendSalesEmail(salesEmail="), this.salesEmail, ")");
            }
        }
    }
}
