/*
 * Defines a modal terms screen. TermsState holds a loading flag and an accepted flag, TermsEvent
 * lists four singleton user actions, and TermsPresenter is the abstract StatePresenter that
 * concrete code extends to turn those events into new TermsState values. Content casts the
 * incoming state to TermsState and hands it, with the event invoker, to TermsContent for drawing.
 * createPresenter gets the concrete presenter from the terms factory on the component returned by
 * AuthUiComponentHolder.
 */
package tech.sylelix.dion.auth.ui.api.screen;

import di.AuthUiComponentHolder;

import navigation.ComponentKeys;
import navigation.Presenter;
import navigation.ScreenMode;
import navigation.StatePresenter;
import navigation.UiEvent;
import navigation.UiState;

import o6.l_2;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import termsui.TermsContent;

public final class TermsScreen extends StateScreenComponent {
    /**
     * Every TermsScreen reports this shared Modal instance through getScreenState.
     */
    public final ScreenMode.Modal defaultMode = ScreenMode.Modal.INSTANCE;

    /**
     * Computed once when the screen is constructed, so getKey returns the same string for the life
     * of this instance.
     */
    public final String key2 = ComponentKeys.keyOf(this);

    /**
     * createPresenter reaches an instance of this factory through the auth UI component and calls
     * k on it with the screen context.
     */
    public interface TermsFactory<T extends TermsPresenter> extends l_2<xa.a_2, T> {
    }

    /**
     * Immutable state, so every change means building a new instance, for example through
     * copy$default.
     */
    public static final class TermsState implements UiState {
        public final boolean isLoading;
        public final boolean termsAccepted;

        /**
         * The default state has neither the loading flag nor the accepted flag set.
         */
        public TermsState() {
            this(false, false);
        }

        public TermsState(boolean isLoading, boolean termsAccepted) {
            this.isLoading = isLoading;
            this.termsAccepted = termsAccepted;
        }

        // Bit 0 of the mask keeps the current isLoading, bit 1 keeps the current termsAccepted.
        public static TermsState copy$default(TermsState termsState, boolean isLoading, boolean termsAccepted, int mask) {
            // Example: on a state of (false, false), the arguments (true, true) with mask 1 take
            // isLoading from the old state and termsAccepted from the argument, giving (false,
            // true). Mask 3 gives a copy equal to the original.
            if ((mask & 1) != 0) {
                isLoading = termsState.isLoading;
            }
            if ((mask & 2) != 0) {
                termsAccepted = termsState.termsAccepted;
            }
            return new TermsState(isLoading, termsAccepted);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TermsState)) {
                return false;
            }
            TermsState termsState = (TermsState) other;
            // Two states are equal exactly when both flags match, which keeps equals consistent
            // with hashCode.
            return this.isLoading == termsState.isLoading && this.termsAccepted == termsState.termsAccepted;
        }

        @Override
        public final int hashCode() {
            // Computes 31 * isLoading + termsAccepted using Boolean.hashCode, which gives 1231 for
            // true and 1237 for false. For isLoading false and termsAccepted true the result is
            // 1237 * 31 + 1231 = 39578.
            return Boolean.hashCode(this.termsAccepted) + (Boolean.hashCode(this.isLoading) * 31);
        }

        @Override
        public final String toString() {
            return "State(isLoading=" + this.isLoading + ", termsAccepted=" + this.termsAccepted + ")";
        }
    }

    public TermsScreen() {
    }

    @Override
    public final void Content(UiState state, l_2 eventInvoker, x0.j_2 composer, int changed) {
        composer.K(1584484511);
        // The cast throws ClassCastException if any other state type arrives. The mask 126 (binary
        // 1111110) keeps bits 1 to 6 of changed and clears bit 0 before passing it on.
        TermsContent.Content((TermsState) state, eventInvoker, composer, changed & 126);
        composer.B();
    }

    @Override
    public final ScreenMode getScreenState() {
        return this.defaultMode;
    }

    @Override
    public final String getKey() {
        return this.key2;
    }

    @Override
    public final Presenter createPresenter(xa.c_2 context) {
        // The factory is asked on every call, and its result is cast to TermsPresenter, so a
        // factory returning another type fails here with ClassCastException.
        return (TermsPresenter) AuthUiComponentHolder.INSTANCE.getComponent().getTermsFactory().k(context);
    }

    /**
     * Events sent from the content to the presenter. Each subclass has no fields and exposes a
     * single INSTANCE for callers to compare against.
     */
    public abstract static class TermsEvent implements UiEvent {

        public static final class OnNextButtonClick extends TermsEvent {
            public static final OnNextButtonClick INSTANCE = new OnNextButtonClick();

            @Override
            public final boolean equals(Object other) {
                // Any OnNextButtonClick counts as equal and the hash is a fixed constant, so even
                // a second instance behaves like INSTANCE in sets and maps.
                return this == other || (other instanceof OnNextButtonClick);
            }

            @Override
            public final int hashCode() {
                return -2077509625;
            }

            @Override
            public final String toString() {
                return "OnNextButtonClick";
            }
        }

        public static final class OnOpenAgreementClick extends TermsEvent {
            public static final OnOpenAgreementClick INSTANCE = new OnOpenAgreementClick();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof OnOpenAgreementClick);
            }

            @Override
            public final int hashCode() {
                return -1337524092;
            }

            @Override
            public final String toString() {
                return "OnOpenAgreementClick";
            }
        }

        public static final class OnOpenPolicyClick extends TermsEvent {
            public static final OnOpenPolicyClick INSTANCE = new OnOpenPolicyClick();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof OnOpenPolicyClick);
            }

            @Override
            public final int hashCode() {
                return -1700875696;
            }

            @Override
            public final String toString() {
                return "OnOpenPolicyClick";
            }
        }

        public static final class OnTermsAcceptedChanged extends TermsEvent {
            public static final OnTermsAcceptedChanged INSTANCE = new OnTermsAcceptedChanged();

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof OnTermsAcceptedChanged);
            }

            @Override
            public final int hashCode() {
                return 122101634;
            }

            @Override
            public final String toString() {
                return "OnTermsAcceptedChanged";
            }
        }
    }

    /**
     * The initial state given here is handed straight to StatePresenter.
     */
    public abstract static class TermsPresenter extends StatePresenter<TermsScreen.TermsEvent, TermsState> {
        public TermsPresenter(xa.a_2 componentContext, UiState initialState) {
            super(componentContext, initialState);
        }
    }
}
