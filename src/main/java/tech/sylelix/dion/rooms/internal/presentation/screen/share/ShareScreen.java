/*
 * Models a share screen as a state-driven screen component. State holds the room slug, two link
 * prefixes and connection and loading flags, Action lists the clicks the screen reports, and
 * screenContent renders a state with an action callback through ShareScreenContent. createScreen
 * resolves the route component for this screen's key and asks its share screen factory for the
 * screen, passing the constructor's params. The composition code tracks whether state or callback
 * changed, skips rendering when neither did, and stores a block that re-runs the same call on
 * recomposition.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.share;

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

import shareparams.ShareParams;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import routes.ConferenceRoute;

import screens.ComposableScreen;
import screens.ScreenAction;
import screens.ScreenState;

import navigation.NavigationContext;

public final class ShareScreen extends StateScreenComponent<ShareScreen.Action, ShareScreen.State> {
    public final ShareParams component;
    public final ConferenceRoute screenKey;

    @Override
    public ComposableScreen createScreen(NavigationContext navigationContext) {
        // The provider chain is walked on every call; the route component is picked by screenKey,
        // which the constructor derives from the inherited key.
        return ScreenComponentFactory.provider.get().appComponent().routeComponent(screenKey)
                .shareScreenFactory().create(navigationContext, component);
    }

    @Override
    public void screenContent(State state, Function1<? super Action, Unit> onAction, Composer $composer, int $changed) {
        int dirty = $changed;
        ComposerImpl composer = $composer.startRestartGroup(-1537083583);

        // When bits 14 are clear, state is compared and 4 (changed) or 2 (unchanged) is ORed into
        // dirty.
        if (($changed & 14) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        // onAction is checked by instance identity in bits 112: 32 means a new callback and 16 the
        // same one.
        if (($changed & 112) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        // 91 keeps bits 1, 2, 8, 16 and 64. An unchanged state (2) plus the same callback (16)
        // gives 18, the only value that lets a skipping composer skip rendering.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            // 126 strips bit 1 and any bits above 64 from the flags passed down.
            ShareScreenKt.ShareScreenContent(state, onAction, composer, dirty & 126);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl composer___ = composer.endRestartGroup();
        if (composer___ != null) {
            // Re-runs this content with the same arguments when the scope is recomposed
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Begins again from the caller's $changed with bit 1 set, not from the
                    // computed dirty flags.
                    int updatedFlags = ChangedFlags.update($changed | 1);
                    ShareScreen.this.screenContent(state, onAction, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            RestartBlock block = new RestartBlock();
            composer___.block = block;
        }
    }

    public ShareScreen(ShareParams component) {
        this.component = component;
        // The route key is built once here from the inherited key and then used by every
        // createScreen call.
        this.screenKey = new ConferenceRoute(key);
    }

    /**
     * Clicks reported through onAction: OnConferenceScreenClick carries a slug, and the other two
     * are shared singletons compared by type.
     */
    public interface Action extends ScreenAction {
        final class OnConferenceScreenClick implements Action {

            public final String slug;

            public OnConferenceScreenClick(String str) {
                this.slug = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnConferenceScreenClick)) {
                    return false;
                }
                // Clicks are equal when their slugs are equal.
                return ObjectEqualityUtils.areEqual(this.slug, ((OnConferenceScreenClick) obj).slug);
            }

            @Override
            public int hashCode() {
                return this.slug.hashCode();
            }

            @Override
            public String toString() {
                return StringBuilderUtils.concat(new StringBuilder("OnConferenceScreenClick(slug="), this.slug, ")");
            }
        }

        final class OnConnectionClick implements Action {

            public static final OnConnectionClick INSTANCE = new OnConnectionClick();

            @Override
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof OnConnectionClick);
            }

            @Override
            public int hashCode() {
                return -1415314476;
            }

            @Override
            public String toString() {
                return "OnConnectionClick";
            }
        }

        final class OnMainScreenClick implements Action {

            public static final OnMainScreenClick INSTANCE = new OnMainScreenClick();

            @Override
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof OnMainScreenClick);
            }

            @Override
            public int hashCode() {
                return -630878323;
            }

            @Override
            public String toString() {
                return "OnMainScreenClick";
            }
        }
    }

    /**
     * Immutable share state; all six fields take part in equals, hashCode and toString.
     */
    public static final class State implements ScreenState {

        public final String slug;
        public final String linkRoomPrefix;
        public final String linkRoomHttpPrefix;
        public final boolean connectedToConference;
        public final boolean isLoading;
        public final boolean connectingToConference;

        public State() {
            // Mask 63 has bits 1, 8 and 16 set, giving an empty slug, connectedToConference false
            // and isLoading true, so a default state starts out loading.
            this(63, null, false);
        }

        // Bits of mask select the defaults: 1 for slug, 8 for connectedToConference, 16 sets isLoading
        public State(int mask, String slug, boolean connectedToConference) {
            // Bit 16 becomes the isLoading value itself rather than choosing a default; both
            // prefixes start as "" and connectingToConference as false.
            this((mask & 1) != 0 ? "" : slug, "", "", (mask & 8) != 0 ? false : connectedToConference, (mask & 16) != 0, false);
        }

        public State(String slug, String linkRoomPrefix, String linkRoomHttpPrefix, boolean connectedToConference,
                     boolean isLoading, boolean connectingToConference) {
            this.slug = slug;
            this.linkRoomPrefix = linkRoomPrefix;
            this.linkRoomHttpPrefix = linkRoomHttpPrefix;
            this.connectedToConference = connectedToConference;
            this.isLoading = isLoading;
            this.connectingToConference = connectingToConference;
        }

        // A set bit in mask keeps the current value of the matching field
        public static State copy(State state, String slug, String linkRoomPrefix, String linkRoomHttpPrefix,
                                 boolean connectingToConference, int mask) {
            // connectedToConference and isLoading have no argument, so a clear bit 8 or 16 sets
            // them false. For example, mask 62 keeps everything but slug, while mask 0 resets both
            // flags to false.
            String slug_ = (mask & 1) != 0 ? state.slug : slug;
            String linkRoomPrefix_ = (mask & 2) != 0 ? state.linkRoomPrefix : linkRoomPrefix;
            String linkRoomHttpPrefix_ = (mask & 4) != 0 ? state.linkRoomHttpPrefix : linkRoomHttpPrefix;
            boolean connectedToConference_ = (mask & 8) != 0 ? state.connectedToConference : false;
            boolean isLoading_ = (mask & 16) != 0 ? state.isLoading : false;
            boolean connectingToConference_ = (mask & 32) != 0 ? state.connectingToConference : connectingToConference;
            return new State(slug_, linkRoomPrefix_, linkRoomHttpPrefix_,
                    connectedToConference_, isLoading_, connectingToConference_);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            return ObjectEqualityUtils.areEqual(this.slug, state.slug) && ObjectEqualityUtils.areEqual(this.linkRoomPrefix, state.linkRoomPrefix) && ObjectEqualityUtils.areEqual(this.linkRoomHttpPrefix, state.linkRoomHttpPrefix) && this.connectedToConference == state.connectedToConference && this.isLoading == state.isLoading && this.connectingToConference == state.connectingToConference;
        }

        @Override
        public int hashCode() {
            // Chains the three strings and then the connected and loading flags with factor 31,
            // adding connectingToConference last, so equal states hash alike.
            return Boolean.hashCode(this.connectingToConference) + BoolHashCombiner.combine(BoolHashCombiner.combine(HashUtils.combine(HashUtils.combine(this.slug.hashCode() * 31, 31, this.linkRoomPrefix), 31, this.linkRoomHttpPrefix), 31, this.connectedToConference), 31, this.isLoading);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("State(slug=");
            sb.append(this.slug);
            sb.append(", linkRoomPrefix=");
            sb.append(this.linkRoomPrefix);
            sb.append(", linkRoomHttpPrefix=");
            sb.append(this.linkRoomHttpPrefix);
            sb.append(", connectedToConference=");
            sb.append(this.connectedToConference);
            sb.append(", isLoading=");
            sb.append(this.isLoading);
            sb.append(", connectingToConference=");
            sb.append(this.connectingToConference);
            sb.append(")");
            return sb.toString();
        }
    }
}
