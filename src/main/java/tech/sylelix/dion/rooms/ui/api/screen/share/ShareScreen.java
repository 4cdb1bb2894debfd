/*
 * Defines the share screen: a component that holds a room slug, the immutable state it draws, and
 * the actions its UI can send. createPresenter fetches a presenter factory from the
 * RoomsUiComponent singleton and calls it with the context and the slug. Content hands the current
 * state, which must be a ShareScreenState, to ShareScreenUi for drawing. The presenter is only
 * declared here, as an abstract BasePresenter over ShareScreenAction and ShareScreenState. State
 * changes go through copy, which keeps chosen fields by bit mask and rebuilds the object through
 * the constructor, so canConnect is always recomputed from the other fields.
 */
package tech.sylelix.dion.rooms.ui.api.screen.share;

import boolbuild.BooleanAppend;

import context.PresenterContext;
import context.ScreenContext;

import di.RoomsUiComponent;

import equality.ValueEquality;

import functions.Function1;
import functions.Function2;

import hashing.HashCombiner;

import presenter.BasePresenter;

import runtime.Composer;

import screen.Presenter;
import screen.UiAction;
import screen.UiState;

import shareui.ShareScreenUi;

import stringbuild.StringAppend;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import text.StringChecks;

import texthash.StringHashCombiner;

public final class ShareScreen extends StateScreenComponent {

    /**
     * Set once at construction; every presenter built by createPresenter receives it as the second
     * argument.
     */
    public final String slug;

    public ShareScreen(String slug) {
        this.slug = slug;
    }

    @Override
    public void Content(UiState uiState, Function1 modifier, Composer composer, int $changed) {
        composer.startReplaceGroup(-1818811066);
        // Casts the state without a check, so any other UiState type throws ClassCastException
        // here; only bits 1 through 6 of $changed (mask 0x7e) are passed down, and the start and
        // end replace-group calls around this must stay paired.
        ShareScreenUi.ShareScreenContent(((ShareScreenState) uiState), modifier, composer, $changed & 0x7e);
        composer.endReplaceGroup();
    }

    public @Override
    Presenter createPresenter(ScreenContext context) {
        // The factory is looked up on the RoomsUiComponent singleton at each call, not once per
        // screen, and its result is cast to ShareScreenPresenter.
        return (ShareScreenPresenter) RoomsUiComponent.Companion.getInstance().shareScreenPresenterFactory().invoke(context, slug);
    }

    /**
     * Builds a presenter from a context and a slug; T lets a factory name its concrete presenter
     * subtype.
     */
    public interface ShareScreenPresenterFactory<T extends ShareScreenPresenter> extends Function2<PresenterContext, String, T> {
    }

    /**
     * Handles ShareScreenAction values and holds a ShareScreenState; the initial state goes
     * straight to BasePresenter.
     */
    public static abstract class ShareScreenPresenter extends BasePresenter<ShareScreenAction, ShareScreenState> {
        public ShareScreenPresenter(PresenterContext context, UiState state) {
            super(context, state);
        }
    }

    /**
     * Immutable snapshot the UI draws; every field is set once in the seven-argument constructor,
     * which the other constructors and copy all reach.
     */
    public static final class ShareScreenState implements UiState {
        public final String slug;
        public final String roomLink;
        public final String roomHttpLink;
        public final boolean connectedToConference;
        public final boolean connectingToConference;
        public final boolean canConnect;
        public final boolean isR2D2Loading;
        public final boolean isDionVcOrDionRoomsUser;

        /**
         * Passes 127, whose lowest bit is set, so slug is replaced by the empty string; links are
         * empty and all flags false, and canConnect is false because connectedToConference is
         * false.
         */
        public ShareScreenState() {
            this(null, 127);
        }

        /**
         * When the lowest bit of i is set the given slug is ignored and the empty string is used;
         * no other bit of i has any effect, and the links and flags always start empty and false.
         */
        public ShareScreenState(String slug, int i) {
            this(
                    ((i & 1) != 0) ? "" : slug,
                    "",
                    "",
                    false,
                    false,
                    false,
                    false
            );
        }

        public ShareScreenState(
                String slug,
                String roomLink,
                String roomHttpLink,
                boolean connectedToConference,
                boolean connectingToConference,
                boolean isR2D2Loading,
                boolean isDionVcOrDionRoomsUser
        ) {
            this.slug = slug;
            this.roomLink = roomLink;
            this.roomHttpLink = roomHttpLink;
            this.connectedToConference = connectedToConference;
            this.connectingToConference = connectingToConference;
            this.isR2D2Loading = isR2D2Loading;
            this.isDionVcOrDionRoomsUser = isDionVcOrDionRoomsUser;
            // canConnect is derived rather than passed in: it is true only when roomHttpLink and
            // slug are both non-blank and both connectedToConference and isDionVcOrDionRoomsUser
            // hold; roomLink, connectingToConference and isR2D2Loading play no part.
            this.canConnect =
                    !StringChecks.isBlank(roomHttpLink) && !StringChecks.isBlank(slug)
                            && connectedToConference && isDionVcOrDionRoomsUser;
        }

        // Each set bit of mask keeps the current state's value instead of the given one.
        public static ShareScreenState copy(ShareScreenState shareScreenState, String slug,
                                            String roomLink, String roomHttpLink, boolean connectedToConference,
                                            boolean connectingToConference, boolean isR2D2Loading,
                                            boolean isDionVcOrDionRoomsUser, int mask) {
            // Bits by value: 1 slug, 2 roomLink, 4 roomHttpLink, 8 connectedToConference, 16
            // connectingToConference, 32 isR2D2Loading, 64 isDionVcOrDionRoomsUser. Example: mask
            // 95 (127 minus 32) keeps every field of shareScreenState except isR2D2Loading, which
            // comes from the argument.
            String newSlug;
            String newRoomLink;
            if ((mask & 1) != 0) {
                newSlug = shareScreenState.slug;
            } else {
                newSlug = slug;
            }
            if ((mask & 2) != 0) {
                newRoomLink = shareScreenState.roomLink;
            } else {
                newRoomLink = roomLink;
            }

            // Because the new state is built through the constructor, a copy that changes slug,
            // roomHttpLink, connectedToConference or isDionVcOrDionRoomsUser can flip canConnect.
            return new ShareScreenState(
                    newSlug,
                    newRoomLink,
                    ((mask & 4) != 0) ? shareScreenState.roomHttpLink : roomHttpLink,
                    (mask & 8) != 0 ? shareScreenState.connectedToConference : connectedToConference,
                    (mask & 16) != 0 ? shareScreenState.connectingToConference : connectingToConference,
                    (mask & 32) != 0 ? shareScreenState.isR2D2Loading : isR2D2Loading,
                    (mask & 64) != 0 ? shareScreenState.isDionVcOrDionRoomsUser : isDionVcOrDionRoomsUser
            );
        }

        @Override
        public boolean equals(Object obj) {
            boolean z;
            boolean z2;

            if (this == obj) {
                z = true;
            } else if (!(obj instanceof ShareScreenState)) {
                z = false;
            } else {
                // Compares the seven stored fields in declaration order and stops at the first
                // difference; canConnect is not compared because it follows from the compared
                // fields.
                ShareScreenState state = (ShareScreenState) obj;
                if (!ValueEquality.areEqual(this.slug, state.slug)) {
                    z2 = false;
                } else if (!ValueEquality.areEqual(this.roomLink, state.roomLink)) {
                    z2 = false;
                } else if (!ValueEquality.areEqual(this.roomHttpLink, state.roomHttpLink)) {
                    z2 = false;
                } else if (this.connectedToConference != state.connectedToConference) {
                    z2 = false;
                } else
                    z2 = this.connectingToConference == state.connectingToConference;

                // z2 holds the result for the first five fields; the last two flags are checked
                // only when all five matched.
                if (!z2) {
                    z = false;
                } else if (this.isR2D2Loading != state.isR2D2Loading) {
                    z = false;
                } else
                    z = this.isDionVcOrDionRoomsUser == state.isDionVcOrDionRoomsUser;
            }
            return z;
        }

        public int hashCode() {
            // slug.hashCode() is called directly, so slug must be non-null here.
            int slugHash = this.slug.hashCode();

            // Passes the running value, the multiplier 31 and the next field to the combiners in
            // the same field order that equals uses; the last flag's Boolean.hashCode is added at
            // the end.
            int combined =
                            HashCombiner.combine(
                            HashCombiner.combine(
                            HashCombiner.combine(
                                StringHashCombiner.combine(
                                    StringHashCombiner.combine(slugHash * 31, 31, this.roomLink),
                                    31,
                                    this.roomHttpLink),
                                31,
                                this.connectedToConference),
                                31,
                                this.connectingToConference),
                                31,
                                this.isR2D2Loading);

            return Boolean.hashCode(this.isDionVcOrDionRoomsUser) + combined;
        }

        @Override
        public String toString() {
            // The label is State rather than the class name; fields follow in declaration order,
            // and canConnect is not printed.
            StringBuilder sb = new StringBuilder("State(slug=");
            sb.append(this.slug);
            sb.append(", roomLink=");
            sb.append(this.roomLink);
            sb.append(", roomHttpLink=");
            sb.append(this.roomHttpLink);
            sb.append(", connectedToConference=");
            sb.append(this.connectedToConference);
            sb.append(", connectingToConference=");
            sb.append(this.connectingToConference);
            sb.append(", isR2D2Loading=");
            sb.append(this.isR2D2Loading);
            sb.append(", isDionVcOrDionRoomsUser=");

            return BooleanAppend.appendWithSuffix(sb, this.isDionVcOrDionRoomsUser, ")");
        }
    }

    public interface ShareScreenAction extends UiAction {

        /**
         * A stateless action with one shared INSTANCE; equals accepts any OnR2D2BtnClick and
         * hashCode is a fixed constant, so separately created instances still compare equal.
         */
        final class OnR2D2BtnClick implements ShareScreenAction {
            public static final OnR2D2BtnClick INSTANCE = new OnR2D2BtnClick();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof OnR2D2BtnClick;
            }

            @Override
            public int hashCode() {
                return 358678139;
            }

            @Override
            public String toString() {
                return "OnR2D2BtnClick";
            }
        }

        /**
         * Uses the same singleton pattern as OnR2D2BtnClick, with its own fixed hash.
         */
        final class OnMainScreenClick implements ShareScreenAction {
            public static final OnMainScreenClick INSTANCE = new OnMainScreenClick();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof OnMainScreenClick;
            }

            @Override
            public int hashCode() {
                return 991204354;
            }

            @Override
            public String toString() {
                return "OnMainScreenClick";
            }
        }

        /**
         * Uses the same singleton pattern, with its own fixed hash.
         */
        final class OnConnectionClick implements ShareScreenAction {
            public static final OnConnectionClick INSTANCE = new OnConnectionClick();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof OnConnectionClick;
            }

            @Override
            public int hashCode() {
                return 206768201;
            }

            @Override
            public String toString() {
                return "OnConnectionClick";
            }
        }

        /**
         * The only action that carries data: two clicks are equal when their slugs are equal, and
         * hashCode calls slug.hashCode(), so slug must be non-null.
         */
        final class OnConferenceScreenClick implements ShareScreenAction {
            public final String slug;

            public OnConferenceScreenClick(String slug) {
                this.slug = slug;
            }

            @Override
            public boolean equals(Object other) {
                boolean z;

                if (this == other) {
                    z = true;
                } else if (!(other instanceof OnConferenceScreenClick)) {
                    z = false;
                } else
                    z = ValueEquality.areEqual(this.slug, ((OnConferenceScreenClick) other).slug);

                return z;
            }

            public int hashCode() {
                return this.slug.hashCode();
            }

            public String toString() {
                return StringAppend.appendWithSuffix(
                        new StringBuilder("OnConferenceScreenClick(slug="),
                        this.slug,
                        ")"
                );
            }
        }
    }
}
