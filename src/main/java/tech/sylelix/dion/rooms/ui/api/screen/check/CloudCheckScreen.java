/*
 * Runs a cloud check screen, with its presenter, events and state defined inside. The presenter
 * comes from the cloudCheckFactory of the RoomsComponent singleton and is a StatePresenter that
 * takes CloudCheckEvent and produces CloudCheckState. renderState casts each state it gets to
 * CloudCheckState and hands it, with the event callback, to CloudCheckView. Both events are
 * stateless singletons, and the state is an immutable value whose equality covers all four fields.
 */
package tech.sylelix.dion.rooms.ui.api.screen.check;

import X.d1_2;

import cloudcheckui.CloudCheckView;

import di.RoomsComponent;

import h.d_2;

import navigation.Event;
import navigation.Presenter;
import navigation.ScreenState;

import o6.l_2;

import presenters.StatePresenter;

import scope.PresenterScope;
import scope.ScopeContext;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import text.TextValue;

import x0.j_2;

public final class CloudCheckScreen extends StateScreenComponent {

    @Override
    public final Presenter createPresenter(ScopeContext scope) {
        // The factory result is cast to CloudCheckPresenter, so a factory bound to another
        // presenter type fails here with ClassCastException.
        return (CloudCheckPresenter) RoomsComponent.Companion.get().cloudCheckFactory().k(scope);
    }

    @Override
    public final void renderState(ScreenState state, l_2 event, j_2 $composer, int $changed) {
        $composer.K(1740602233);
        // $changed & 126 keeps bits 1 to 6 of the flags and drops the rest; for example 255
        // becomes 126.
        CloudCheckView.CloudCheck((CloudCheckState) state, event, $composer, $changed & 126);
        $composer.B();
    }

    public abstract static class CloudCheckPresenter extends StatePresenter<CloudCheckEvent, CloudCheckState> {
        public CloudCheckPresenter(PresenterScope scope, ScreenState initialState) {
            super(scope, initialState);
        }
    }

    public interface CloudCheckFactory<T extends CloudCheckPresenter> extends l_2<PresenterScope, T> {
    }

    public abstract static class CloudCheckEvent implements Event {

        public static final class CheckCloudEvent extends CloudCheckEvent {
            /**
             * One instance is enough; equals accepts any object of the same class and hashCode is
             * a constant, so even a second instance compares and hashes equal.
             */
            public static final CheckCloudEvent instance = new CheckCloudEvent();

            @Override
            public final boolean equals(Object obj) {
                return this == obj || (obj instanceof CheckCloudEvent);
            }

            @Override
            public final int hashCode() {
                return -931181856;
            }

            @Override
            public final String toString() {
                return "CheckCloud";
            }
        }

        public static final class LogoutClickedEvent extends CloudCheckEvent {
            public static final LogoutClickedEvent instance = new LogoutClickedEvent();

            @Override
            public final boolean equals(Object obj) {
                return this == obj || (obj instanceof LogoutClickedEvent);
            }

            @Override
            public final int hashCode() {
                return -1405077845;
            }

            @Override
            public final String toString() {
                return "OnLogoutClicked";
            }
        }
    }

    public static final class CloudCheckState implements ScreenState {
        /**
         * All four fields are set only by the constructor; any change goes through copy$default,
         * which builds a new state.
         */
        public final TextValue msg;
        public final TextValue subMsg;
        public final boolean isTryAgainBtnVisible;
        public final boolean isLoading;

        public CloudCheckState() {
            this(0);
        }

        // only the message can be replaced; the loading flag is always taken from the argument
        public static CloudCheckState copy$default(CloudCheckState cloudCheckState, TextValue.Resource resource, boolean z, int i10) {
            // If bit 1 of i10 is set, the old message is kept. For example copy$default(s, null,
            // false, 1) keeps s.msg, subMsg and the try-again flag, with isLoading false.
            TextValue msg = resource;
            if ((i10 & 1) != 0) {
                msg = cloudCheckState.msg;
            }
            TextValue subMsg = cloudCheckState.subMsg;
            boolean z2 = cloudCheckState.isTryAgainBtnVisible;
            return new CloudCheckState(msg, subMsg, z2, z);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloudCheckState)) {
                return false;
            }
            CloudCheckState cloudCheckState = (CloudCheckState) obj;
            return p6.l_2.a(this.msg, cloudCheckState.msg) && p6.l_2.a(this.subMsg, cloudCheckState.subMsg) && this.isTryAgainBtnVisible == cloudCheckState.isTryAgainBtnVisible && this.isLoading == cloudCheckState.isLoading;
        }

        @Override
        public final int hashCode() {
            // Mixes the four fields in the same order equals compares them, so equal states give
            // equal hashes; msg and subMsg must be non-null or this throws NullPointerException.
            return Boolean.hashCode(this.isLoading) + d1_2.a((this.subMsg.hashCode() + (this.msg.hashCode() * 31)) * 31, 31, this.isTryAgainBtnVisible);
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("State(msg=");
            sb2.append(this.msg);
            sb2.append(", subMsg=");
            sb2.append(this.subMsg);
            sb2.append(", isTryAgainBtnVisible=");
            sb2.append(this.isTryAgainBtnVisible);
            sb2.append(", isLoading=");
            return d_2.a(sb2, this.isLoading, ")");
        }

        public CloudCheckState(TextValue msg, TextValue subMsg, boolean z, boolean z2) {
            this.msg = msg;
            this.subMsg = subMsg;
            this.isTryAgainBtnVisible = z;
            this.isLoading = z2;
        }

        /**
         * The int argument is ignored; the default has empty raw message and sub-message, the
         * try-again button hidden and loading set to true.
         */
        public CloudCheckState(int i10) {
            this(new TextValue.Raw(""), new TextValue.Raw(""), false, true);
        }
    }
}
