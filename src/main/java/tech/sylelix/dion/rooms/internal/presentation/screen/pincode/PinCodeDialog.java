/*
 * Models a PIN code dialog as a state-driven screen component. State holds the entered PIN and
 * status flags, Action lists the user events, and screenContent renders a state by handing it,
 * with an action callback, to PinCodeScreen. createScreen looks up the route component for this
 * dialog's key and asks its pin code factory for the screen, passing the constructor's params. The
 * composition code tracks whether state or callback changed, skips rendering when neither did, and
 * registers a block that re-runs the same call on recomposition.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.pincode;

import booleans.BoolHashCombiner;

import strings.HashUtils;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

import lang.Unit;

import text.StringBuilderUtils;

import functions.Function1;
import functions.Function2;

import internal.Lambda;
import internal.ObjectEqualityUtils;

import di.ScreenComponentFactory;

import flags.ChangedFlags;

import model.ConferenceInfo;

import pincodeparams.PinCodeParams;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import routes.ConferenceRoute;

import screens.ComposableScreen;
import screens.ScreenAction;
import screens.ScreenState;

import navigation.NavigationContext;

public final class PinCodeDialog extends StateScreenComponent<PinCodeDialog.Action, PinCodeDialog.State> {
    public final PinCodeParams component;
    public final ConferenceRoute screenKey;

    @Override
    public ComposableScreen createScreen(NavigationContext navigationContext) {
        // Each call goes through the provider chain again; the route component is chosen by
        // screenKey, which the constructor builds from the inherited key.
        return ScreenComponentFactory.provider.get().appComponent().routeComponent(screenKey)
                .pinCodeScreenFactory().create(navigationContext, component);
    }

    @Override
    public void screenContent(State state, Function1<? super Action, Unit> onAction, Composer $composer, int $changed) {
        int $dirty = $changed;
        ComposerImpl $composer_ = $composer.startRestartGroup(-1985771004);

        // Bits 14 carry the caller's knowledge about state; if they are clear, state is compared
        // and 4 (changed) or 2 (unchanged) is ORed in.
        if (($changed & 14) == 0) {
            $dirty |= ($composer_.changed(state) ? 4 : 2);
        }
        // The same is done for onAction in bits 112, but by instance identity: 32 means a
        // different callback and 16 the same one.
        if (($changed & 112) == 0) {
            $dirty |= ($composer_.changedInstance(onAction) ? 32 : 16);
        }
        // 91 keeps bits 1, 2, 8, 16 and 64, and 18 means both arguments are unchanged. For
        // example, an unchanged state (2) plus the same callback (16) gives 18, so rendering is
        // skipped only if the composer is also skipping.
        if (($dirty & 91) != 18 || !$composer_.getSkipping()) {
            // Masking with 126 drops bit 1 and everything above bit 64 before the flags are passed
            // on.
            PinCodeScreenKt.PinCodeScreen(state, onAction, $composer_, $dirty & 126);
        } else {
            $composer_.skipToGroupEnd();
        }
        RecomposeScopeImpl $composer___ = $composer_.endRestartGroup();
        if ($composer___ != null) {
            // Re-runs this content with the same arguments when the scope is recomposed
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Starts from the original $changed with bit 1 set, not from this call's dirty
                    // value.
                    int updatedFlags = ChangedFlags.update($changed | 1);
                    PinCodeDialog.this.screenContent(state, onAction, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            RestartBlock block = new RestartBlock();
            $composer___.block = block;
        }
    }

    public PinCodeDialog(PinCodeParams component) {
        this.component = component;
        // screenKey depends on the inherited key, so it is fixed once here and reused by every
        // createScreen call.
        screenKey = new ConferenceRoute(key);
    }

    /**
     * Events the screen reports through onAction. OnPinCodeTyped carries the typed text, Noop has
     * no members, and the other three are shared singletons compared by type.
     */
    public interface Action extends ScreenAction {
        final class OnPinCodeTyped implements Action {
            public final String value;

            public OnPinCodeTyped(String value) {
                this.value = value;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnPinCodeTyped)) {
                    return false;
                }
                // Two typed events are equal when their texts are equal, so typing the same PIN
                // again yields an equal action.
                return ObjectEqualityUtils.areEqual(this.value, ((OnPinCodeTyped) obj).value);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.value.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                return StringBuilderUtils.concat(new StringBuilder("OnPinCodeTyped(value="), this.value, ")");
            }
        }

        final class GoToMainScreen implements Action {
            /**
             * The shared instance; equals also accepts any other GoToMainScreen object.
             */
            public static final GoToMainScreen INSTANCE = new GoToMainScreen();

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof GoToMainScreen);
            }

            @Override
            public int hashCode() {
                return 440183073;
            }

            @Override
            public String toString() {
                return "GoToMainScreen";
            }
        }

        final class OnDialogClose implements Action {
            public static final OnDialogClose INSTANCE = new OnDialogClose();

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof OnDialogClose);
            }

            @Override
            public int hashCode() {
                return 1191204696;
            }

            @Override
            public String toString() {
                return "OnDialogClose";
            }
        }

        final class OnButtonClick implements Action {
            public static final OnButtonClick INSTANCE = new OnButtonClick();

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof OnButtonClick);
            }

            @Override
            public int hashCode() {
                return -591939778;
            }

            @Override
            public String toString() {
                return "OnButtonClick";
            }
        }

        /**
         * Noop overrides nothing, so two Noop objects are equal only when they are the same
         * instance.
         */
        final class Noop implements Action {
        }
    }

    /**
     * Immutable dialog state. pinCodeComplete is derived in the constructor and left out of
     * equals, hashCode and toString, which use the other five fields.
     */
    public static final class State implements ScreenState {
        public final String slug;
        public final String pinCodeTextValue;
        public final boolean pinCodeErrorMessageNotShowed;
        public final ConferenceInfo.PinCode.PinCodeState pinCodeState;
        public final boolean connectingToConference;
        public final boolean pinCodeComplete;

        public State() {
            // Mask 31 has bits 1 and 8 set, so slug becomes "" and pinCodeState DEFAULT; the two
            // null arguments are therefore never used.
            this(null, null, 31);
        }

        // Bits of mask select the defaults: 1 for slug, 8 for pinCodeState
        public State(String slug, ConferenceInfo.PinCode.PinCodeState pinCodeState, int mask) {
            // Apart from the masked fields, the text starts empty, the error message is marked as
            // not shown and connectingToConference is false.
            this((mask & 1) != 0 ? "" : slug, "", true, (mask & 8) != 0 ? ConferenceInfo.PinCode.PinCodeState.DEFAULT : pinCodeState, false);
        }

        public State(String slug, String pinCodeTextValue, boolean pinCodeErrorMessageNotShowed, ConferenceInfo.PinCode.PinCodeState pinCodeState, boolean connectingToConference) {
            this.slug = slug;
            this.pinCodeTextValue = pinCodeTextValue;
            this.pinCodeErrorMessageNotShowed = pinCodeErrorMessageNotShowed;
            this.pinCodeState = pinCodeState;
            this.connectingToConference = connectingToConference;
            // True only when exactly six characters are present and pinCodeErrorMessageNotShowed
            // is false. "123456" with false gives true, "123456" with true gives false, and
            // "12345" always gives false.
            this.pinCodeComplete = pinCodeTextValue.length() > 0 &&
                    !pinCodeErrorMessageNotShowed &&
                    pinCodeTextValue.length() == 6;
        }

        // A set bit in mask keeps the current value of the matching field
        public static State copy(State state, String slug, String pinCodeTextValue, boolean pinCodeErrorMessageNotShowed, ConferenceInfo.PinCode.PinCodeState pinCodeState, boolean connectingToConference, int mask) {
            // For example, mask 30 (2+4+8+16) keeps every field except slug, and mask 0 takes all
            // arguments; either way the constructor recomputes pinCodeComplete.
            String slug_ = (mask & 1) != 0 ? state.slug : slug;
            String pinCodeTextValue_ = (mask & 2) != 0 ? state.pinCodeTextValue : pinCodeTextValue;
            boolean pinCodeErrorMessageNotShowed_ = (mask & 4) != 0 ? state.pinCodeErrorMessageNotShowed : pinCodeErrorMessageNotShowed;
            ConferenceInfo.PinCode.PinCodeState pinCodeState_ = (mask & 8) != 0 ? state.pinCodeState : pinCodeState;
            boolean connectingToConference_ = (mask & 16) != 0 ? state.connectingToConference : connectingToConference;
            return new State(slug_,
                    pinCodeTextValue_,
                    pinCodeErrorMessageNotShowed_,
                    pinCodeState_,
                    connectingToConference_);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            // pinCodeState is compared with ==, by reference.
            return ObjectEqualityUtils.areEqual(this.slug, state.slug) && ObjectEqualityUtils.areEqual(this.pinCodeTextValue, state.pinCodeTextValue) && this.pinCodeErrorMessageNotShowed == state.pinCodeErrorMessageNotShowed && this.pinCodeState == state.pinCodeState && this.connectingToConference == state.connectingToConference;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Mixes slug, text, error flag, pinCodeState and connectingToConference with factor
            // 31, the same fields equals compares, so equal states hash alike.
            return Boolean.hashCode(this.connectingToConference) + ((this.pinCodeState.hashCode() + BoolHashCombiner.combine(HashUtils.combine(this.slug.hashCode() * 31, 31,
                    this.pinCodeTextValue),
                    31, this.pinCodeErrorMessageNotShowed)) * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder("State(slug=");
            sb.append(this.slug);
            sb.append(", pinCodeTextValue=");
            sb.append(this.pinCodeTextValue);
            sb.append(", pinCodeErrorMessageNotShowed=");
            sb.append(this.pinCodeErrorMessageNotShowed);
            sb.append(", pinCodeState=");
            sb.append(this.pinCodeState);
            sb.append(", connectingToConference=");
            sb.append(this.connectingToConference);
            sb.append(")");
            return sb.toString();
        }
    }
}
