/*
 * Defines a main screen that renders an immutable State snapshot and lists the user actions that
 * can be raised on it. Content casts the incoming ScreenState to State and hands it to
 * MainScreenContent.render, while createPresenter asks the shared DependencyContainer for a
 * presenter for each context it is given. Action groups eleven events: seven take no argument,
 * expose a shared INSTANCE and compare by type only, and four carry one value and compare by that
 * value. State stores eighteen input fields and derives the VisibilityState of four buttons from
 * its progress and policy flags in its constructor; copy$default goes through that same
 * constructor, so a copy never keeps stale visibility.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.main;

import c6.A_2;

import conference.ConferenceState;

import di.DependencyContainer;

import events.Event;

import hashcodes.IntHashing;
import hashcodes.ListHashing;

import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import mainstate.ButtonVisibility;
import mainstate.DisconnectedByModeratorDialogData;
import mainstate.VisibilityState;

import presentercontext.PresenterContext;

import settings.Settings;

import stringbuilding.StringBuilders;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import texthashing.StringHashing;

import title.ConnectedTitle;

import tostring.ToStringHelper;

import uicore.Presenter;
import uicore.ScreenState;
import uicore.UiEvent;

/**
 * Screen component that pairs the State type below with a presenter and a renderer; it keeps no
 * fields of its own, so every call works only from its arguments.
 */
public final class MainScreen extends StateScreenComponent {
    /**
     * Renders one frame of the screen; the cast to State means any other ScreenState
     * implementation passed here fails with a ClassCastException before anything is drawn.
     */
    @Override
    public final void Content(ScreenState screenState, o6.l_2 modifier, x0.j_2 composer, int changed) {
        State state = (State) screenState;
        composer.K(1708683381);
        // Only bits 1 to 6 of changed are passed on, because 126 is binary 1111110; bit 0 and
        // every bit from 7 upward are cleared, so for example changed = 255 reaches render as 126.
        MainScreenContent.render(state, modifier, composer, (changed & 126));
        composer.B();
    }

    /**
     * Returns whatever the container's presenter factory builds for this context; nothing is
     * cached here, so each call reaches the factory again.
     */
    @Override
    public final Presenter createPresenter(PresenterContext presenterContext) {
        return DependencyContainer.INSTANCE.getComponent().getPresenters().create(presenterContext);
    }

    /**
     * Events the main screen can emit as UiEvent values; argument-free variants compare equal to
     * any instance of their own class, so code may match them with equals or instanceof and need
     * not rely on the INSTANCE reference.
     */
    public interface Action extends UiEvent {
        /**
         * Argument-free action whose constructor is still public, so extra instances can exist;
         * equals and the fixed hashCode keep all of them interchangeable with INSTANCE.
         */
        public final class CloseConnectToNewEventDialog implements Action {
            public static final CloseConnectToNewEventDialog INSTANCE = new CloseConnectToNewEventDialog();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Any other object of this class is equal, since there is no state to compare.
                if (!(obj instanceof CloseConnectToNewEventDialog)) {
                    return false;
                }
                return true;
            }

            /**
             * A constant hash is consistent with the type-only equals above: all equal instances
             * return the same value.
             */
            public final int hashCode() {
                return -1712661820;
            }

            public final String toString() {
                return "CloseConnectToNewEventDialog";
            }
        }

        /**
         * Carries the conference state in effect when the dialog is closed; two actions are equal
         * only when their conferenceState values match.
         */
        public final class CloseDisconnectedByModeratorDialog implements Action {
            public final ConferenceState conferenceState;

            public CloseDisconnectedByModeratorDialog(ConferenceState conferenceState) {
                this.conferenceState = conferenceState;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CloseDisconnectedByModeratorDialog)) {
                    return false;
                }
                CloseDisconnectedByModeratorDialog closeDisconnectedByModeratorDialog = (CloseDisconnectedByModeratorDialog) obj;
                if (!p6.l_2.a(this.conferenceState, closeDisconnectedByModeratorDialog.conferenceState)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                // conferenceState is dereferenced directly, so it must be non-null for hashCode to
                // return instead of throwing NullPointerException.
                return this.conferenceState.hashCode();
            }

            public final String toString() {
                return "CloseDisconnectedByModeratorDialog(conferenceState=" + this.conferenceState + ")";
            }
        }

        /**
         * Argument-free action with a shared INSTANCE; equality is by class, and the hash is a
         * fixed constant.
         */
        public final class GoToCallScreen implements Action {
            public static final GoToCallScreen INSTANCE = new GoToCallScreen();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GoToCallScreen)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -945883198;
            }

            public final String toString() {
                return "GoToCallScreen";
            }
        }

        /**
         * Argument-free action with a shared INSTANCE; any two instances are equal and share one
         * hash.
         */
        public final class GoToJoinScreen implements Action {
            public static final GoToJoinScreen INSTANCE = new GoToJoinScreen();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GoToJoinScreen)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -1014492786;
            }

            public final String toString() {
                return "GoToJoinScreen";
            }
        }

        /**
         * Argument-free action; like the other singletons it compares by type and never by
         * reference.
         */
        public final class GoToShareScreen implements Action {
            public static final GoToShareScreen INSTANCE = new GoToShareScreen();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GoToShareScreen)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -721898285;
            }

            public final String toString() {
                return "GoToShareScreen";
            }
        }

        /**
         * Carries the event the user chose to join; equality and hashing follow that single event
         * field.
         */
        public final class JoinToConferenceClick implements Action {
            public final Event event;

            public JoinToConferenceClick(Event event) {
                this.event = event;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof JoinToConferenceClick)) {
                    return false;
                }
                JoinToConferenceClick joinToConferenceClick = (JoinToConferenceClick) obj;
                if (!p6.l_2.a(this.event, joinToConferenceClick.event)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                // The event must be non-null here, because its hashCode is called without a null
                // check.
                return this.event.hashCode();
            }

            public final String toString() {
                return "JoinToConferenceClick(event=" + this.event + ")";
            }
        }

        /**
         * Argument-free action; equal to every other instance of this class, with a fixed hash.
         */
        public final class OnEndOfEventClick implements Action {
            public static final OnEndOfEventClick INSTANCE = new OnEndOfEventClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnEndOfEventClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 1935575884;
            }

            public final String toString() {
                return "OnEndOfEventClick";
            }
        }

        /**
         * Identifies the event whose expand button was pressed by its eventId string; two actions
         * with the same id are equal.
         */
        public final class OnExpandButtonClick implements Action {
            public final String eventId;

            public OnExpandButtonClick(String eventId) {
                this.eventId = eventId;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnExpandButtonClick)) {
                    return false;
                }
                OnExpandButtonClick onExpandButtonClick = (OnExpandButtonClick) obj;
                if (!p6.l_2.a(this.eventId, onExpandButtonClick.eventId)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                // eventId must be non-null for hashCode, as String.hashCode is called on it
                // directly.
                return this.eventId.hashCode();
            }

            /**
             * Builds the text from a builder that already holds the class name and field label,
             * then lets the helper append the id and the closing parenthesis.
             */
            public final String toString() {
                return StringBuilders.appendTo(new StringBuilder("OnExpandButtonClick(eventId="), this.eventId, ")");
            }
        }

        /**
         * Carries the event to show in the connect dialog; the constructor argument is stored
         * under the name dialogEvent, which is also the name used by equals, hashCode and
         * toString.
         */
        public final class OpenConnectToNewEventDialog implements Action {
            public final Event dialogEvent;

            public OpenConnectToNewEventDialog(Event event) {
                this.dialogEvent = event;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenConnectToNewEventDialog)) {
                    return false;
                }
                OpenConnectToNewEventDialog openConnectToNewEventDialog = (OpenConnectToNewEventDialog) obj;
                if (!p6.l_2.a(this.dialogEvent, openConnectToNewEventDialog.dialogEvent)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                // dialogEvent is dereferenced without a null check, so a null value makes hashCode
                // throw.
                return this.dialogEvent.hashCode();
            }

            public final String toString() {
                return "OpenConnectToNewEventDialog(dialogEvent=" + this.dialogEvent + ")";
            }
        }

        /**
         * Argument-free action; instances compare by type and return one constant hash.
         */
        public final class QuickConfStart implements Action {
            public static final QuickConfStart INSTANCE = new QuickConfStart();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof QuickConfStart)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 1688554918;
            }

            public final String toString() {
                return "QuickConfStart";
            }
        }

        /**
         * Argument-free action; instances compare by type and return one constant hash.
         */
        public final class ReturnToConference implements Action {
            public static final ReturnToConference INSTANCE = new ReturnToConference();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ReturnToConference)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -473360836;
            }

            public final String toString() {
                return "ReturnToConference";
            }
        }
    }

    /**
     * Immutable snapshot of everything the main screen shows; every field is final and the only
     * derived field, visibility, is computed once in the full constructor.
     */
    public static final class State implements ScreenState {
        public final boolean connectedToConference;
        public final String connectedDescription;
        public final Integer connectedDescriptionResource;
        public final Event connectedEvent;
        public final ConnectedTitle connectedTitle;
        public final boolean connectingToQuickConf;
        public final String currentConnectedSlug;
        /**
         * Event shown in the connect dialog, stored separately from openConnectToNewEventDialog,
         * which holds whether that dialog is open.
         */
        public final Event dialogEvent;
        public final DisconnectedByModeratorDialogData disconnectedByModeratorDialogData;
        /**
         * Event list as passed in; the constructor stores the reference it receives without
         * copying it.
         */
        public final List<Event> events;
        public final boolean gettingSlugForShare;
        /**
         * Policy flag that only the call button depends on: when false, that button is hidden
         * regardless of the progress flags.
         */
        public final boolean isCallsEnabledByPolicy;
        public final boolean isConnectingToAnyEventConference;
        public final boolean isConnectionProcessed;
        public final Event nextEvent;
        public final boolean openConnectToNewEventDialog;
        public final int selectedImageIndex;
        public final Settings settings;
        /**
         * Derived from connectingToQuickConf, isConnectingToAnyEventConference,
         * gettingSlugForShare and isCallsEnabledByPolicy only; because those four are compared in
         * equals, leaving visibility out of equals, hashCode and toString cannot make two equal
         * states differ in visibility.
         */
        public final VisibilityState visibility;

        /**
         * Delegates to the int constructor, which supplies the default values.
         */
        public State() {
            this(0);
        }

        /**
         * Stores every argument as given, then derives the four button visibilities; callers never
         * pass visibility, so it cannot disagree with the flags.
         */
        public State(Event nextEvent, Settings settings, List<Event> events, int selectedImageIndex, boolean openConnectToNewEventDialog, Event dialogEvent, DisconnectedByModeratorDialogData disconnectedByModeratorDialogData, Event connectedEvent, boolean connectedToConference, boolean isConnectingToAnyEventConference, String currentConnectedSlug, ConnectedTitle connectedTitle, String connectedDescription, Integer connectedDescriptionResource, boolean connectingToQuickConf, boolean gettingSlugForShare, boolean isCallsEnabledByPolicy, boolean isConnectionProcessed) {
            boolean conferenceButtonVisible;
            boolean quickConfButtonVisible;
            boolean shareButtonVisible;
            boolean callButtonVisible;
            this.nextEvent = nextEvent;
            this.settings = settings;
            this.events = events;
            this.selectedImageIndex = selectedImageIndex;
            this.openConnectToNewEventDialog = openConnectToNewEventDialog;
            this.dialogEvent = dialogEvent;
            this.disconnectedByModeratorDialogData = disconnectedByModeratorDialogData;
            this.connectedEvent = connectedEvent;
            this.connectedToConference = connectedToConference;
            this.isConnectingToAnyEventConference = isConnectingToAnyEventConference;
            this.currentConnectedSlug = currentConnectedSlug;
            this.connectedTitle = connectedTitle;
            this.connectedDescription = connectedDescription;
            this.connectedDescriptionResource = connectedDescriptionResource;
            this.connectingToQuickConf = connectingToQuickConf;
            this.gettingSlugForShare = gettingSlugForShare;
            this.isCallsEnabledByPolicy = isCallsEnabledByPolicy;
            this.isConnectionProcessed = isConnectionProcessed;
            // Buttons are unavailable while another connection or share request is in progress
            if (connectingToQuickConf || isConnectingToAnyEventConference) {
                conferenceButtonVisible = false;
            } else {
                conferenceButtonVisible = true;
            }
            // The quick-conf button is hidden by a share request or an event connection, but not
            // by its own connectingToQuickConf flag, which is passed to it separately below.
            if (gettingSlugForShare || isConnectingToAnyEventConference) {
                quickConfButtonVisible = false;
            } else {
                quickConfButtonVisible = true;
            }
            // The share button is hidden while any of the three requests is running, including its
            // own gettingSlugForShare.
            if (connectingToQuickConf || gettingSlugForShare || isConnectingToAnyEventConference) {
                shareButtonVisible = false;
            } else {
                shareButtonVisible = true;
            }
            // The call button needs policy permission and no request in progress; for example
            // isCallsEnabledByPolicy = true with connectingToQuickConf = true gives false, as does
            // policy false with all progress flags false.
            if (!isCallsEnabledByPolicy || isConnectingToAnyEventConference || gettingSlugForShare || connectingToQuickConf) {
                callButtonVisible = false;
            } else {
                callButtonVisible = true;
            }
            // The conference button also receives gettingSlugForShare and the quick-conf button
            // receives connectingToQuickConf as a second argument; with connectingToQuickConf =
            // true and the rest false, the result is conference hidden, quick conf visible, share
            // hidden and call hidden.
            this.visibility = new VisibilityState(new ButtonVisibility.ConferenceButton(conferenceButtonVisible, gettingSlugForShare), new ButtonVisibility.QuickConfButton(quickConfButtonVisible, connectingToQuickConf), new ButtonVisibility.ShareButton(shareButtonVisible), new ButtonVisibility.CallButton(callButtonVisible));
        }

        /**
         * The int argument is never read; it only selects this defaults constructor. With these
         * defaults all progress flags are false and isCallsEnabledByPolicy is true, so all four
         * buttons come out visible, and disconnectedByModeratorDialogData and connectedTitle start
         * non-null, which hashCode relies on.
         */
        public State(int ignored) {
            this(null, null, A_2.n, 0, false, null, new DisconnectedByModeratorDialogData(0), null, false, false, "", new ConnectedTitle(null, 3), null, null, false, false, true, false);
        }

        // Each set bit of mask takes the value from state instead of the argument
        public static State copy$default(State state, Event nextEvent, Settings settings, ArrayList events, int selectedImageIndex, boolean openConnectToNewEventDialog, Event dialogEvent, DisconnectedByModeratorDialogData disconnectedByModeratorDialogData, Event connectedEvent, boolean connectedToConference, boolean isConnectingToAnyEventConference, String currentConnectedSlug, ConnectedTitle connectedTitle, String connectedDescription, Integer connectedDescriptionResource, boolean connectingToQuickConf, boolean gettingSlugForShare, boolean isCallsEnabledByPolicy, boolean isConnectionProcessed, int mask) {
            // Bits map to parameters in declaration order, from 1 for nextEvent up to 131072 for
            // isConnectionProcessed; for example mask 5 keeps nextEvent and events from state and
            // takes the other sixteen from the arguments, while mask 0 ignores state's values
            // entirely.
            Event newNextEvent;
            Settings newSettings;
            List newEvents;
            int newSelectedImageIndex;
            boolean newOpenConnectToNewEventDialog;
            Event newDialogEvent;
            DisconnectedByModeratorDialogData newDisconnectedByModeratorDialogData;
            Event newConnectedEvent;
            boolean newConnectedToConference;
            boolean newIsConnectingToAnyEventConference;
            String newCurrentConnectedSlug;
            ConnectedTitle newConnectedTitle;
            String newConnectedDescription;
            Integer newConnectedDescriptionResource;
            boolean newConnectingToQuickConf;
            boolean newGettingSlugForShare;
            boolean newIsCallsEnabledByPolicy;
            boolean newIsConnectionProcessed;
            if ((mask & 1) != 0) {
                newNextEvent = state.nextEvent;
            } else {
                newNextEvent = nextEvent;
            }
            if ((mask & 2) != 0) {
                newSettings = state.settings;
            } else {
                newSettings = settings;
            }
            // The events argument is typed ArrayList but is stored as a plain List, so both
            // branches feed the same variable.
            if ((mask & 4) != 0) {
                newEvents = state.events;
            } else {
                newEvents = events;
            }
            if ((mask & 8) != 0) {
                newSelectedImageIndex = state.selectedImageIndex;
            } else {
                newSelectedImageIndex = selectedImageIndex;
            }
            if ((mask & 16) != 0) {
                newOpenConnectToNewEventDialog = state.openConnectToNewEventDialog;
            } else {
                newOpenConnectToNewEventDialog = openConnectToNewEventDialog;
            }
            if ((mask & 32) != 0) {
                newDialogEvent = state.dialogEvent;
            } else {
                newDialogEvent = dialogEvent;
            }
            if ((mask & 64) != 0) {
                newDisconnectedByModeratorDialogData = state.disconnectedByModeratorDialogData;
            } else {
                newDisconnectedByModeratorDialogData = disconnectedByModeratorDialogData;
            }
            if ((mask & 128) != 0) {
                newConnectedEvent = state.connectedEvent;
            } else {
                newConnectedEvent = connectedEvent;
            }
            if ((mask & 256) != 0) {
                newConnectedToConference = state.connectedToConference;
            } else {
                newConnectedToConference = connectedToConference;
            }
            if ((mask & 512) != 0) {
                newIsConnectingToAnyEventConference = state.isConnectingToAnyEventConference;
            } else {
                newIsConnectingToAnyEventConference = isConnectingToAnyEventConference;
            }
            if ((mask & 1024) != 0) {
                newCurrentConnectedSlug = state.currentConnectedSlug;
            } else {
                newCurrentConnectedSlug = currentConnectedSlug;
            }
            if ((mask & 2048) != 0) {
                newConnectedTitle = state.connectedTitle;
            } else {
                newConnectedTitle = connectedTitle;
            }
            if ((mask & 4096) != 0) {
                newConnectedDescription = state.connectedDescription;
            } else {
                newConnectedDescription = connectedDescription;
            }
            if ((mask & 8192) != 0) {
                newConnectedDescriptionResource = state.connectedDescriptionResource;
            } else {
                newConnectedDescriptionResource = connectedDescriptionResource;
            }
            if ((mask & 16384) != 0) {
                newConnectingToQuickConf = state.connectingToQuickConf;
            } else {
                newConnectingToQuickConf = connectingToQuickConf;
            }
            if ((mask & 32768) != 0) {
                newGettingSlugForShare = state.gettingSlugForShare;
            } else {
                newGettingSlugForShare = gettingSlugForShare;
            }
            // Bit 65536 copies the policy flag, which also feeds the call button's visibility when
            // the new state is built.
            if ((mask & 65536) != 0) {
                newIsCallsEnabledByPolicy = state.isCallsEnabledByPolicy;
            } else {
                newIsCallsEnabledByPolicy = isCallsEnabledByPolicy;
            }
            if ((mask & 131072) != 0) {
                newIsConnectionProcessed = state.isConnectionProcessed;
            } else {
                newIsConnectionProcessed = isConnectionProcessed;
            }
            // Forces a NullPointerException for a null state even when mask is 0, when no field of
            // state would otherwise be read.
            state.getClass();
            // Building through the full constructor recomputes visibility from the chosen flags,
            // so a copy that changes connectingToQuickConf also changes which buttons show.
            return new State(newNextEvent, newSettings, newEvents, newSelectedImageIndex, newOpenConnectToNewEventDialog, newDialogEvent, newDisconnectedByModeratorDialogData, newConnectedEvent, newConnectedToConference, newIsConnectingToAnyEventConference, newCurrentConnectedSlug, newConnectedTitle, newConnectedDescription, newConnectedDescriptionResource, newConnectingToQuickConf, newGettingSlugForShare, newIsCallsEnabledByPolicy, newIsConnectionProcessed);
        }

        /**
         * Compares all eighteen stored fields in constructor order and returns false at the first
         * difference; visibility is skipped because it follows from compared fields.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            // Reference fields, nullable or not, go through one shared comparison helper, while
            // primitive fields use != directly.
            if (!p6.l_2.a(this.nextEvent, state.nextEvent)) {
                return false;
            }
            if (!p6.l_2.a(this.settings, state.settings)) {
                return false;
            }
            if (!p6.l_2.a(this.events, state.events)) {
                return false;
            }
            // Primitive fields such as the selected index and the booleans are compared by value
            // here.
            if (this.selectedImageIndex != state.selectedImageIndex) {
                return false;
            }
            if (this.openConnectToNewEventDialog != state.openConnectToNewEventDialog) {
                return false;
            }
            if (!p6.l_2.a(this.dialogEvent, state.dialogEvent)) {
                return false;
            }
            if (!p6.l_2.a(this.disconnectedByModeratorDialogData, state.disconnectedByModeratorDialogData)) {
                return false;
            }
            if (!p6.l_2.a(this.connectedEvent, state.connectedEvent)) {
                return false;
            }
            if (this.connectedToConference != state.connectedToConference) {
                return false;
            }
            if (this.isConnectingToAnyEventConference != state.isConnectingToAnyEventConference) {
                return false;
            }
            if (!p6.l_2.a(this.currentConnectedSlug, state.currentConnectedSlug)) {
                return false;
            }
            if (!p6.l_2.a(this.connectedTitle, state.connectedTitle)) {
                return false;
            }
            if (!p6.l_2.a(this.connectedDescription, state.connectedDescription)) {
                return false;
            }
            if (!p6.l_2.a(this.connectedDescriptionResource, state.connectedDescriptionResource)) {
                return false;
            }
            if (this.connectingToQuickConf != state.connectingToQuickConf) {
                return false;
            }
            if (this.gettingSlugForShare != state.gettingSlugForShare) {
                return false;
            }
            if (this.isCallsEnabledByPolicy != state.isCallsEnabledByPolicy) {
                return false;
            }
            if (this.isConnectionProcessed != state.isConnectionProcessed) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in the same order as equals with multiplier 31, so states that are
         * equal give the same hash; int overflow during the multiplications simply wraps.
         */
        public final int hashCode() {
            Event nextEvent = this.nextEvent;
            // Nullable fields contribute 0 when null instead of throwing, so a default state with
            // null nextEvent and settings still hashes.
            int hash = (nextEvent == null ? 0 : nextEvent.hashCode()) * 31;
            Settings settings = this.settings;
            hash = (hash + (settings == null ? 0 : settings.hashCode())) * 31;
            // The helpers each take the running hash, the multiplier 31 and one field, but the
            // argument order differs between them: the list and int helpers take the field first,
            // the boolean and string helpers take it last.
            hash = ListHashing.combine(this.events, hash, 31);
            hash = HashCombiner.combine(IntHashing.combine(this.selectedImageIndex, hash, 31), 31, this.openConnectToNewEventDialog);
            Event dialogEvent = this.dialogEvent;
            hash = (hash + (dialogEvent == null ? 0 : dialogEvent.hashCode())) * 31;
            // disconnectedByModeratorDialogData is dereferenced without a null check, so it must
            // be non-null whenever a state is hashed.
            hash = (this.disconnectedByModeratorDialogData.hashCode() + hash) * 31;
            Event connectedEvent = this.connectedEvent;
            // Folds connectedEvent, the two connection flags and currentConnectedSlug in one
            // nested expression; the innermost call runs first, matching field order.
            hash = StringHashing.combine(HashCombiner.combine(HashCombiner.combine((hash + (connectedEvent == null ? 0 : connectedEvent.hashCode())) * 31, 31, this.connectedToConference), 31, this.isConnectingToAnyEventConference), 31, this.currentConnectedSlug);
            // connectedTitle is likewise dereferenced directly and must be non-null.
            hash = (this.connectedTitle.hashCode() + hash) * 31;
            String connectedDescription = this.connectedDescription;
            hash = (hash + (connectedDescription == null ? 0 : connectedDescription.hashCode())) * 31;
            Integer connectedDescriptionResource = this.connectedDescriptionResource;
            hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((hash + (connectedDescriptionResource != null ? connectedDescriptionResource.hashCode() : 0)) * 31, 31, this.connectingToQuickConf), 31, this.gettingSlugForShare), 31, this.isCallsEnabledByPolicy);
            // The last field is added without a further multiplication by 31, ending the chain.
            return Boolean.hashCode(this.isConnectionProcessed) + hash;
        }

        /**
         * Lists the eighteen stored fields in constructor order, leaving out the derived
         * visibility.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("State(nextEvent=");
            sb.append(this.nextEvent);
            sb.append(", settings=");
            sb.append(this.settings);
            sb.append(", events=");
            sb.append(this.events);
            sb.append(", selectedImageIndex=");
            sb.append(this.selectedImageIndex);
            sb.append(", openConnectToNewEventDialog=");
            sb.append(this.openConnectToNewEventDialog);
            sb.append(", dialogEvent=");
            sb.append(this.dialogEvent);
            sb.append(", disconnectedByModeratorDialogData=");
            sb.append(this.disconnectedByModeratorDialogData);
            sb.append(", connectedEvent=");
            sb.append(this.connectedEvent);
            sb.append(", connectedToConference=");
            sb.append(this.connectedToConference);
            sb.append(", isConnectingToAnyEventConference=");
            sb.append(this.isConnectingToAnyEventConference);
            sb.append(", currentConnectedSlug=");
            sb.append(this.currentConnectedSlug);
            sb.append(", connectedTitle=");
            sb.append(this.connectedTitle);
            sb.append(", connectedDescription=");
            sb.append(this.connectedDescription);
            sb.append(", connectedDescriptionResource=");
            sb.append(this.connectedDescriptionResource);
            sb.append(", connectingToQuickConf=");
            sb.append(this.connectingToQuickConf);
            sb.append(", gettingSlugForShare=");
            sb.append(this.gettingSlugForShare);
            sb.append(", isCallsEnabledByPolicy=");
            sb.append(this.isCallsEnabledByPolicy);
            sb.append(", isConnectionProcessed=");
            // The helper appends the last flag and the closing parenthesis and returns the
            // finished text.
            return ToStringHelper.build(sb, this.isConnectionProcessed, ")");
        }
    }
}
