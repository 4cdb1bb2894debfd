/*
 * Defines a conference screen: the actions its UI can send, the immutable state it renders, and
 * the Compose entry point that ties them together. ConferenceScreen builds a ConferenceRoute from
 * its screen key and obtains its component through ScreenComponentFactory. Content draws a
 * ScreenState through ConferenceContent.render and returns user input to the caller as
 * ScreenAction values. ScreenState stores caller-supplied values, then derives display values from
 * them, such as filtered contacts, icons and volume text. Its copy method builds a new snapshot by
 * taking each value either from the old state or from an argument, under bit masks.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.conference;

import A8.ImageResource;
import B8.ConferenceDependencies;
import C0.BoolHashCombiner;
import I.HashUtils;
import Q.L0_2;
import V7.ConferenceRoute;
import b.StringBuilderUtils;
import l8.ScreenComponentFactory;
import m8.Event;
import o8.Contact;
import o8.Participant;
import p5.ComposeUtils;
import v6.ComposableScreen;
import v6.UiAction;
import v6.UiState;
import w6.NavigationContext;
import y8.CallStatus;

import java.util.ArrayList;
import java.util.List;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

/**
 * Both fields are final and set once, so every component this screen creates is built with the
 * same route and the same dependencies.
 */
public final class ConferenceScreen extends StateScreenComponent<ConferenceScreen.ScreenAction, ConferenceScreen.ScreenState> {

    /**
     * Built once from the inherited screenKey; createComponent hands this same instance to the
     * component builder on every call.
     */
    public final ConferenceRoute route;
    public final ConferenceDependencies dependencies;

    /**
     * screenKey is read after the implicit superclass constructor has run, so the route carries
     * whatever key StateScreenComponent holds at that point.
     */
    public ConferenceScreen(ConferenceDependencies dependencies) {
        this.dependencies = dependencies;
        route = new ConferenceRoute(screenKey);
    }

    @Override
    public final ComposableScreen createComponent(NavigationContext navigationContext) {
        // Reads the factory holder's current value, attaches this screen's route, builds, and then
        // creates the component with the given navigation context and the dependencies from this
        // screen's constructor. Nothing is cached here, so each call runs the whole builder chain
        // again.
        return ScreenComponentFactory.holder.get()
                .conferenceComponentBuilder()
                .route(route)
                .build()
                .create(navigationContext, dependencies);
    }

    @Override
    public final void Content(final ScreenState state, final d5.l_2<? super ScreenAction, Q4.p_2> onAction, Q.j_2 composer, int changed) {
        // Drawing is wrapped in a group opened on the incoming composer and closed after render
        // returns; all actual content comes from ConferenceContent.render.
        Q.l_2 restartComposer = composer.v(1104952082);
        // Only some bits of the caller's changed flags are forwarded, with bit 0x8 added. The
        // state and the onAction callback pass through unchanged, so actions raised by the content
        // reach the caller directly.
        ConferenceContent.render(state, onAction, restartComposer, changed & 0x70 | 0x8);
        L0_2 endRestartGroup = restartComposer.V();
        // A ContentBlock is attached only when closing the group returns a non-null object;
        // otherwise no re-run callback is registered.
        if (endRestartGroup != null) {
            // Computed once from changed with its lowest bit forced on. The block captures this
            // value, so every later re-run passes the same flags rather than recomputing them.
            final int updateChangedFlags = ComposeUtils.updateChangedFlags(changed | 0x1);
            // Re-invokes this composable when the scope is recomposed
            final class ContentBlock extends e5.n_2 implements d5.p_2 {
                public ContentBlock() {
                    super(2);
                }

                @Override
                public final Object h(Object composerArg, Object changedArg) {
                    // The first argument becomes the composer for the re-run. The second argument
                    // is converted and then discarded, because the captured flags are used
                    // instead.
                    Q.j_2 innerComposer = (Q.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = updateChangedFlags;
                    ScreenState innerState = state;
                    d5.l_2<? super ScreenAction, Q4.p_2> innerOnAction = onAction;
                    // Calling Content again opens a fresh group and may register a fresh block, so
                    // each re-run sets up the next one in the same way.
                    ConferenceScreen.this.Content(innerState, innerOnAction, innerComposer, updatedChanged);
                    return Q4.p_2.a;
                }
            }
            endRestartGroup.d = new ContentBlock();
        }
    }

    /**
     * Each action type implements value semantics by hand. Payload-free actions compare by type
     * and return a constant hash. Actions with a payload compare and hash by their fields, so two
     * separately created actions with the same data are equal.
     */
    public interface ScreenAction extends UiAction {

        /**
         * The shared instance is the usual value to send, but the implicit public constructor
         * allows more instances. Because equals checks only the type, any two instances are still
         * equal.
         */
        final class OnIncreaseVolumeClick implements ScreenAction {
            public static final OnIncreaseVolumeClick instance = new OnIncreaseVolumeClick();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof OnIncreaseVolumeClick;
            }

            @Override
            public int hashCode() {
                // A fixed number keeps hashCode consistent with type-only equality: every equal
                // instance returns the same value.
                return -554478440;
            }

            @Override
            public String toString() {
                return "OnIncreaseVolumeClick";
            }
        }

        /**
         * Follows the same payload-free pattern as OnIncreaseVolumeClick, with its own constant
         * hash and name.
         */
        final class OnDecreaseVolumeClick implements ScreenAction {
            public static final OnDecreaseVolumeClick instance = new OnDecreaseVolumeClick();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof OnDecreaseVolumeClick;
            }

            @Override
            public int hashCode() {
                return -243369796;
            }

            @Override
            public String toString() {
                return "OnDecreaseVolumeClick";
            }
        }

        /**
         * Payload-free like the volume-step actions; the shared instance and any new instance
         * compare equal.
         */
        final class TurnOnVolume implements ScreenAction {
            public static final TurnOnVolume instance = new TurnOnVolume();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof TurnOnVolume;
            }

            @Override
            public int hashCode() {
                return -1538151669;
            }

            @Override
            public String toString() {
                return "TurnOnVolume";
            }
        }

        /**
         * Counterpart of TurnOnVolume with the same type-only equality, so the two actions never
         * compare equal to each other.
         */
        final class TurnOffVolume implements ScreenAction {
            public static final TurnOffVolume instance = new TurnOffVolume();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof TurnOffVolume;
            }

            @Override
            public int hashCode() {
                return -893703561;
            }

            @Override
            public String toString() {
                return "TurnOffVolume";
            }
        }

        /**
         * Carries the requested microphone state. Two actions are equal only when they request the
         * same state: MicStateChange(true) equals another MicStateChange(true) but not
         * MicStateChange(false).
         */
        final class MicStateChange implements ScreenAction {
            public final boolean isEnabled;

            public MicStateChange(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MicStateChange)) {
                    return false;
                }
                MicStateChange that = (MicStateChange) other;
                return isEnabled == that.isEnabled;
            }

            @Override
            public int hashCode() {
                // Boolean.hashCode yields 1231 for true and 1237 for false, so the hash follows
                // the single field that equals compares.
                return Boolean.hashCode(isEnabled);
            }

            @Override
            public String toString() {
                return "MicStateChange(isEnabled=" + isEnabled + ")";
            }
        }

        /**
         * Same shape as MicStateChange but a distinct type, so a camera change and a mic change
         * with the same flag never compare equal.
         */
        final class CameraStateChange implements ScreenAction {
            public final boolean isEnabled;

            public CameraStateChange(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CameraStateChange)) {
                    return false;
                }
                CameraStateChange that = (CameraStateChange) other;
                return isEnabled == that.isEnabled;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(isEnabled);
            }

            @Override
            public String toString() {
                return "CameraStateChange(isEnabled=" + isEnabled + ")";
            }
        }

        final class GoToMainScreen implements ScreenAction {
            public final boolean isDisconnected;

            /**
             * Delegates with false, so GoToMainScreen() equals GoToMainScreen(false) and has the
             * same hash.
             */
            public GoToMainScreen() {
                this(false);
            }

            public GoToMainScreen(boolean isDisconnected) {
                this.isDisconnected = isDisconnected;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof GoToMainScreen)) {
                    return false;
                }
                GoToMainScreen that = (GoToMainScreen) other;
                return isDisconnected == that.isDisconnected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(isDisconnected);
            }

            @Override
            public String toString() {
                return "GoToMainScreen(isDisconnected=" + isDisconnected + ")";
            }
        }

        /**
         * Payload-free navigation action; equality depends on the type alone.
         */
        final class GoToShareScreen implements ScreenAction {
            public static final GoToShareScreen instance = new GoToShareScreen();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof GoToShareScreen;
            }

            @Override
            public int hashCode() {
                return -1201157645;
            }

            @Override
            public String toString() {
                return "GoToShareScreen";
            }
        }

        /**
         * The flag travels as value, and equals, hashCode and toString all use only that field.
         */
        final class OnOpenParticipantList implements ScreenAction {
            public final boolean value;

            public OnOpenParticipantList(boolean value) {
                this.value = value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnOpenParticipantList)) {
                    return false;
                }
                OnOpenParticipantList that = (OnOpenParticipantList) other;
                return value == that.value;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(value);
            }

            @Override
            public String toString() {
                return "OnOpenParticipantList(value=" + value + ")";
            }
        }

        /**
         * Same single-flag structure as OnOpenParticipantList, kept as a separate type so the two
         * never compare equal.
         */
        final class OnShowSearchResult implements ScreenAction {
            public final boolean value;

            public OnShowSearchResult(boolean value) {
                this.value = value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnShowSearchResult)) {
                    return false;
                }
                OnShowSearchResult that = (OnShowSearchResult) other;
                return value == that.value;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(value);
            }

            @Override
            public String toString() {
                return "OnShowSearchResult(value=" + value + ")";
            }
        }

        /**
         * No range check is applied to value; any int, including a negative one, is stored and
         * compared as is.
         */
        final class TabIndexValueChange implements ScreenAction {
            public final int value;

            public TabIndexValueChange(int value) {
                this.value = value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TabIndexValueChange)) {
                    return false;
                }
                TabIndexValueChange that = (TabIndexValueChange) other;
                return value == that.value;
            }

            @Override
            public int hashCode() {
                // Integer.hashCode returns the int itself, so TabIndexValueChange(2) hashes to 2.
                return Integer.hashCode(value);
            }

            @Override
            public String toString() {
                return "TabIndexValueChange(value=" + value + ")";
            }
        }

        /**
         * Holds the typed search text. hashCode calls value.hashCode() directly, so value must be
         * non-null before the action is hashed.
         */
        final class OnParticipantSearchValueChange implements ScreenAction {
            public final String value;

            public OnParticipantSearchValueChange(String value) {
                this.value = value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnParticipantSearchValueChange)) {
                    return false;
                }
                OnParticipantSearchValueChange that = (OnParticipantSearchValueChange) other;
                return e5.l_2.a(value, that.value);
            }

            @Override
            public int hashCode() {
                return value.hashCode();
            }

            @Override
            public String toString() {
                // The text is assembled by StringBuilderUtils.appendAndBuild from a prefix, the
                // value and a closing parenthesis.
                return StringBuilderUtils.appendAndBuild(new StringBuilder("OnParticipantSearchValueChange(value="), value, ")");
            }
        }

        /**
         * Payload-free paging request; it carries no cursor, so all instances are equal.
         */
        final class OnLoadNextParticipants implements ScreenAction {
            public static final OnLoadNextParticipants instance = new OnLoadNextParticipants();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof OnLoadNextParticipants;
            }

            @Override
            public int hashCode() {
                return 577944333;
            }

            @Override
            public String toString() {
                return "OnLoadNextParticipants";
            }
        }

        /**
         * Pairs an event id with the search text. Both strings are dereferenced in hashCode, so
         * neither may be null when the action is hashed.
         */
        final class OnLoadNextSearchedSpeakers implements ScreenAction {
            public final String eventId;
            public final String searchString;

            public OnLoadNextSearchedSpeakers(String eventId, String searchString) {
                this.eventId = eventId;
                this.searchString = searchString;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnLoadNextSearchedSpeakers)) {
                    return false;
                }
                OnLoadNextSearchedSpeakers that = (OnLoadNextSearchedSpeakers) other;
                // Fields are checked in the same order that hashCode folds them, and the check
                // stops at the first mismatch.
                if (!e5.l_2.a(eventId, that.eventId)) {
                    return false;
                }
                return e5.l_2.a(searchString, that.searchString);
            }

            @Override
            public int hashCode() {
                // Combines the two hashes with multiplier 31, eventId first. For eventId "a" (hash
                // 97) and searchString "b" (hash 98) the result is 97 * 31 + 98 = 3105. Swapping
                // the strings changes the hash, which matches the order-sensitive equals.
                return searchString.hashCode() + ((eventId.hashCode()) * 31);
            }

            @Override
            public String toString() {
                return "OnLoadNextSearchedSpeakers(eventId=" + eventId + ", searchString=" + searchString + ")";
            }
        }

        /**
         * Carries only the search text, and hashCode dereferences it, so it must be non-null when
         * the action is hashed.
         */
        final class OnLoadNextSearchedContacts implements ScreenAction {
            public final String searchString;

            public OnLoadNextSearchedContacts(String searchString) {
                this.searchString = searchString;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnLoadNextSearchedContacts)) {
                    return false;
                }
                OnLoadNextSearchedContacts that = (OnLoadNextSearchedContacts) other;
                return e5.l_2.a(searchString, that.searchString);
            }

            @Override
            public int hashCode() {
                return searchString.hashCode();
            }

            @Override
            public String toString() {
                return StringBuilderUtils.appendAndBuild(new StringBuilder("OnLoadNextSearchedContacts(searchString="), searchString, ")");
            }
        }

        /**
         * Wraps the contact to call; equals and hashCode defer to Contact. contact must be
         * non-null when the action is hashed, because hashCode calls contact.hashCode() directly.
         */
        final class OnCallUser implements ScreenAction {
            public final Contact contact;

            public OnCallUser(Contact contact) {
                this.contact = contact;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnCallUser)) {
                    return false;
                }
                OnCallUser that = (OnCallUser) other;
                return e5.l_2.a(contact, that.contact);
            }

            @Override
            public int hashCode() {
                return contact.hashCode();
            }

            @Override
            public String toString() {
                return "OnCallUser(contact=" + contact + ")";
            }
        }

        /**
         * Payload-free and paired with CloseExitDialog; the two types differ, so opening and
         * closing actions never compare equal.
         */
        final class OpenExitDialog implements ScreenAction {
            public static final OpenExitDialog instance = new OpenExitDialog();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof OpenExitDialog;
            }

            @Override
            public int hashCode() {
                return 431801925;
            }

            @Override
            public String toString() {
                return "OpenExitDialog";
            }
        }

        /**
         * Type-compared payload-free action, the closing half of the exit-dialog pair.
         */
        final class CloseExitDialog implements ScreenAction {
            public static final CloseExitDialog instance = new CloseExitDialog();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof CloseExitDialog;
            }

            @Override
            public int hashCode() {
                return -1351598487;
            }

            @Override
            public String toString() {
                return "CloseExitDialog";
            }
        }

        /**
         * Payload-free action; every instance equals instance.
         */
        final class OnEndOfMeetingClick implements ScreenAction {
            public static final OnEndOfMeetingClick instance = new OnEndOfMeetingClick();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof OnEndOfMeetingClick;
            }

            @Override
            public int hashCode() {
                return 149143019;
            }

            @Override
            public String toString() {
                return "OnEndOfMeetingClick";
            }
        }

        /**
         * Payload-free action with a constant hash, like the other singletons in this interface.
         */
        final class DeclineCall implements ScreenAction {
            public static final DeclineCall instance = new DeclineCall();

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof DeclineCall;
            }

            @Override
            public int hashCode() {
                return -1936356801;
            }

            @Override
            public String toString() {
                return "DeclineCall";
            }
        }
    }

    /**
     * The fields from nextEvent through isCallsEnabledByPolicy are supplied by callers and define
     * equals, hashCode and toString. The fields after them are computed from those values in the
     * primary constructor. Equal supplied values therefore always give equal derived values, so
     * leaving the derived fields out of equality loses nothing.
     */
    public static final class ScreenState implements UiState {
        public final Event nextEvent;
        public final boolean connected;
        public final boolean cameraEnabled;
        public final boolean micEnabled;
        public final Event event;
        public final String eventId;
        public final boolean openExitDialog;
        public final boolean showEstimationDialog;
        public final int selectedImageIndex;
        public final String wifi;
        public final String wifiPwd;
        public final boolean isDisconnectLoading;
        public final boolean showParticipantList;
        public final boolean showSearchResult;
        public final String searchTextValue;
        public final int tabIndex;
        /**
         * participants, speakers and contacts must be non-null: the constructor iterates contacts,
         * and hashCode calls hashCode on all three lists.
         */
        public final List<Participant> participants;
        public final List<Participant> speakers;
        public final List<Contact> contacts;
        public final boolean speakersNotFound;
        public final boolean contactsNotFound;
        public final boolean errorLoadingContacts;
        public final boolean errorLoadingSpeakers;
        /**
         * May be null; the constructor then filters no contact out by id, and statusCallUi is
         * handled on its own.
         */
        public final Contact calledContact;
        public final CallStatus statusCallUi;
        public final String slug;
        /**
         * Stored without clamping. The derived fields treat 0 as silent, 100 as the top of the
         * range, and 30 and 70 as icon band edges.
         */
        public final int currentVolume;
        public final int lastRespondedVolumeValue;
        /**
         * Read only while soundless, to decide whether the mute control stays usable.
         */
        public final int volumeValueBeforeMute;
        public final boolean soundless;
        public final String sessionId;
        public final String callId;
        public final String roomName;
        public final boolean isCallsEnabledByPolicy;

        /**
         * Derived fields start here and are assigned only in the primary constructor.
         * filteredContacts is a raw ArrayList holding the contacts that survive the filter.
         */
        public final ArrayList filteredContacts;
        public final ImageResource nextEventIcon;
        public final ImageResource statusIcon;
        public final boolean showNotFoundHint;
        public final boolean showContactsError;
        public final boolean isVolumeAdjustable;
        public final boolean canIncreaseVolume;
        public final String volumeText;
        public final int volumeIcon;
        public final int increaseVolumeIcon;
        public final int muteIcon;
        public final boolean volumeEnabled;

        public ScreenState(Event nextEvent, boolean connected, boolean cameraEnabled, boolean micEnabled, Event event,
                String eventId, boolean openExitDialog, boolean showEstimationDialog, int selectedImageIndex,
                String wifi, String wifiPwd, boolean isDisconnectLoading, boolean showParticipantList,
                boolean showSearchResult, String searchTextValue, int tabIndex, List<Participant> participants,
                List<Participant> speakers, List<Contact> contacts, boolean speakersNotFound, boolean contactsNotFound,
                boolean errorLoadingContacts, boolean errorLoadingSpeakers, Contact calledContact, CallStatus statusCallUi,
                String slug, int currentVolume, int lastRespondedVolumeValue, int volumeValueBeforeMute, boolean soundless,
                String sessionId, String callId, String roomName, boolean isCallsEnabledByPolicy) {

            // All arguments are stored unchanged first. The derivations below read the this.*
            // fields, so they must stay after these assignments.
            this.nextEvent = nextEvent;
            this.connected = connected;
            this.cameraEnabled = cameraEnabled;
            this.micEnabled = micEnabled;
            this.event = event;
            this.eventId = eventId;
            this.openExitDialog = openExitDialog;
            this.showEstimationDialog = showEstimationDialog;
            this.selectedImageIndex = selectedImageIndex;
            this.wifi = wifi;
            this.wifiPwd = wifiPwd;
            this.isDisconnectLoading = isDisconnectLoading;
            this.showParticipantList = showParticipantList;
            this.showSearchResult = showSearchResult;
            this.searchTextValue = searchTextValue;
            this.tabIndex = tabIndex;
            this.participants = participants;
            this.speakers = speakers;
            this.contacts = contacts;
            this.speakersNotFound = speakersNotFound;
            this.contactsNotFound = contactsNotFound;
            this.errorLoadingContacts = errorLoadingContacts;
            this.errorLoadingSpeakers = errorLoadingSpeakers;
            this.calledContact = calledContact;
            this.statusCallUi = statusCallUi;
            this.slug = slug;
            this.currentVolume = currentVolume;
            this.lastRespondedVolumeValue = lastRespondedVolumeValue;
            this.volumeValueBeforeMute = volumeValueBeforeMute;
            this.soundless = soundless;
            this.sessionId = sessionId;
            this.callId = callId;
            this.roomName = roomName;
            this.isCallsEnabledByPolicy = isCallsEnabledByPolicy;

            // Contacts without the one currently being called
            ArrayList<Contact> destination = new ArrayList<>();
            // contacts is walked in order, so filteredContacts keeps the original order.
            // calledContactId does not change inside the loop, and it is null for every comparison
            // when calledContact is null. Example: for contacts [a, b, c] where only b's id
            // matches the called contact's id in the test below, filteredContacts becomes [a, c].
            for (Contact contact : contacts) {
                String contactId = contact.id;
                String calledContactId = this.calledContact != null ? this.calledContact.id : null;
                if (!e5.l_2.a(contactId, calledContactId)) {
                    destination.add(contact);
                }
            }
            this.filteredContacts = destination;
            // Values below are Android resource ids
            this.nextEventIcon = this.nextEvent == null
                    ? new ImageResource(2131689585, 2)
                    : new ImageResource(2131689584, 2);
            // A null statusCallUi still yields an ImageResource, built with a null first argument,
            // so statusIcon itself is never null.
            this.statusIcon = new ImageResource(this.statusCallUi != null ? this.statusCallUi.iconRes : null, 2);
            // The hint shows when both lists came back not found, or when any load failed and at
            // least one list was not found. Example: errorLoadingContacts true, speakersNotFound
            // true and contactsNotFound false gives true, while both not-found flags false gives
            // false whatever the error flags are.
            this.showNotFoundHint = this.contactsNotFound && this.speakersNotFound
                    || (this.errorLoadingContacts || this.errorLoadingSpeakers) && (this.contactsNotFound || this.speakersNotFound);
            // Both loads must have failed. A single failure leaves this false, though it can still
            // raise showNotFoundHint.
            this.showContactsError = this.errorLoadingContacts && this.errorLoadingSpeakers;
            // Example: soundless with volumeValueBeforeMute 40 and currentVolume 0 gives true.
            // Soundless with a saved value of 0 and currentVolume 0 gives false. Not soundless
            // with currentVolume 15 gives true.
            this.isVolumeAdjustable = this.soundless && this.volumeValueBeforeMute != 0 || this.currentVolume > 0;
            // Example: currentVolume 100 and not soundless gives false. Any soundless state gives
            // true, even at 100.
            this.canIncreaseVolume = this.soundless || this.currentVolume < 100;
            // While soundless the text is "0" whatever currentVolume holds; soundless with
            // currentVolume 55 still shows "0".
            this.volumeText = this.soundless ? "0" : String.valueOf(this.currentVolume);
            // Four bands: soundless or exactly 0, then 1 to 29, then 30 to 69, then 70 and above.
            // Example: currentVolume 50 falls in the third band, and a negative value would fall
            // in the second band because it is below 30 but not equal to 0.
            this.volumeIcon = this.soundless || this.currentVolume == 0
                    ? 2131165850
                    : this.currentVolume < 30
                    ? 2131165745
                    : this.currentVolume < 70
                    ? 2131165638
                    : 2131165720;
            // Each of these two picks one of two resources from a flag computed above, so the
            // icons stay in step with canIncreaseVolume and isVolumeAdjustable.
            this.increaseVolumeIcon = this.canIncreaseVolume ? 2131165801 : 2131165800;
            this.muteIcon = this.isVolumeAdjustable ? 2131165764 : 2131165763;
            // volumeEnabled always equals isVolumeAdjustable.
            this.volumeEnabled = this.isVolumeAdjustable;
        }

        /**
         * Builds a starting state with connected true, every other flag false, indexes 0, strings
         * empty, nullable references null, and R4.v_2.l for the three lists. Only slug,
         * currentVolume, lastRespondedVolumeValue and sessionId come from arguments, and each is
         * replaced by its default when its bit is set in mask. These bit positions match the ones
         * copy uses for the same fields.
         */
        public ScreenState(String slug, int currentVolume, int lastRespondedVolumeValue, String sessionId, int mask) {
            this(null, true, false, false, null, "", false, false, 0, "", "", false, false, false, "",
                    0, R4.v_2.l, R4.v_2.l, R4.v_2.l,
                    false, false, false, false, null, null,
                    (mask & 0x2000000) != 0 ? "" : slug,
                    (mask & 0x4000000) != 0 ? 0 : currentVolume,
                    (mask & 0x8000000) != 0 ? 0 : lastRespondedVolumeValue,
                    0, false,
                    (mask & 0x40000000) != 0 ? "" : sessionId,
                    null, "", false);
        }

        public ScreenState() {
            // Mask -1 has every bit set, so slug and sessionId become "" and both volume values
            // become 0; the null and zero arguments passed here are never stored.
            this(null, 0, 0, null, -1);
        }

        // A set bit in mask1/mask2 takes the value from oldState instead of the argument
        public static ScreenState copy(ScreenState oldState, Event nextEvent, boolean cameraEnabled, boolean micEnabled,
                Event event, String eventId, boolean openExitDialog, int selectedImageIndex,
                String wifi, String wifiPwd, boolean isDisconnectLoading, boolean showParticipantList,
                boolean showSearchResult, String searchTextValue, int tabIndex, ArrayList participants,
                List speakers, List contacts, boolean speakersNotFound, boolean contactsNotFound,
                boolean errorLoadingContacts, boolean errorLoadingSpeakers, Contact calledContact, CallStatus statusCallUi,
                int currentVolume, int lastRespondedVolumeValue, int volumeValueBeforeMute, boolean soundless,
                String callId, String roomName, boolean isCallsEnabledByPolicy, int mask1, int mask2) {

            // Bits map to fields in declaration order, starting at 0x1 for nextEvent. mask1 runs
            // up to 0x80000000 for callId, and mask2 uses 0x1 for roomName and 0x2 for
            // isCallsEnabledByPolicy. Example: mask1 = ~0x8 and mask2 = 0x3 keep everything from
            // oldState except micEnabled, which comes from the argument.
            Event finalNextEvent = (mask1 & 0x1) != 0 ? oldState.nextEvent : nextEvent;
            // There is no connected parameter: when bit 0x2 is clear, the result is false rather
            // than an argument value.
            boolean finalConnected = (mask1 & 0x2) != 0 ? oldState.connected : false;
            boolean finalCameraEnabled = (mask1 & 0x4) != 0 ? oldState.cameraEnabled : cameraEnabled;
            boolean finalMicEnabled = (mask1 & 0x8) != 0 ? oldState.micEnabled : micEnabled;
            Event finalEvent = (mask1 & 0x10) != 0 ? oldState.event : event;
            String finalEventId = (mask1 & 0x20) != 0 ? oldState.eventId : eventId;
            boolean finalOpenExitDialog = (mask1 & 0x40) != 0 ? oldState.openExitDialog : openExitDialog;
            // showEstimationDialog, slug and sessionId are always taken from oldState. Bits 0x80,
            // 0x2000000 and 0x40000000 are never read, so copy cannot change these three fields.
            boolean finalShowEstimationDialog = oldState.showEstimationDialog;
            int finalSelectedImageIndex = (mask1 & 0x100) != 0 ? oldState.selectedImageIndex : selectedImageIndex;
            String finalWifi = (mask1 & 0x200) != 0 ? oldState.wifi : wifi;
            String finalWifiPwd = (mask1 & 0x400) != 0 ? oldState.wifiPwd : wifiPwd;
            boolean finalIsDisconnectLoading = (mask1 & 0x800) != 0 ? oldState.isDisconnectLoading : isDisconnectLoading;
            boolean finalShowParticipantList = (mask1 & 0x1000) != 0 ? oldState.showParticipantList : showParticipantList;
            boolean finalShowSearchResult = (mask1 & 0x2000) != 0 ? oldState.showSearchResult : showSearchResult;
            String finalSearchTextValue = (mask1 & 0x4000) != 0 ? oldState.searchTextValue : searchTextValue;
            int finalTabIndex = (mask1 & 0x8000) != 0 ? oldState.tabIndex : tabIndex;
            List finalParticipants = (mask1 & 0x10000) != 0 ? oldState.participants : participants;
            List finalSpeakers = (mask1 & 0x20000) != 0 ? oldState.speakers : speakers;
            List finalContacts = (mask1 & 0x40000) != 0 ? oldState.contacts : contacts;
            boolean finalSpeakersNotFound = (mask1 & 0x80000) != 0 ? oldState.speakersNotFound : speakersNotFound;
            boolean finalContactsNotFound = (mask1 & 0x100000) != 0 ? oldState.contactsNotFound : contactsNotFound;
            boolean finalErrorLoadingContacts = (mask1 & 0x200000) != 0 ? oldState.errorLoadingContacts : errorLoadingContacts;
            boolean finalErrorLoadingSpeakers = (mask1 & 0x400000) != 0 ? oldState.errorLoadingSpeakers : errorLoadingSpeakers;
            Contact finalCalledContact = (mask1 & 0x800000) != 0 ? oldState.calledContact : calledContact;
            CallStatus finalStatusCallUi = (mask1 & 0x1000000) != 0 ? oldState.statusCallUi : statusCallUi;
            String finalSlug = oldState.slug;
            int finalCurrentVolume = (mask1 & 0x4000000) != 0 ? oldState.currentVolume : currentVolume;
            int finalLastRespondedVolumeValue = (mask1 & 0x8000000) != 0 ? oldState.lastRespondedVolumeValue : lastRespondedVolumeValue;
            int finalVolumeValueBeforeMute = (mask1 & 0x10000000) != 0 ? oldState.volumeValueBeforeMute : volumeValueBeforeMute;
            boolean finalSoundless = (mask1 & 0x20000000) != 0 ? oldState.soundless : soundless;
            String finalSessionId = oldState.sessionId;
            // 0x80000000 is the sign bit of an int. The test against zero still works, because any
            // set bit makes the masked result nonzero.
            String finalCallId = (mask1 & 0x80000000) != 0 ? oldState.callId : callId;
            String finalRoomName = (mask2 & 0x1) != 0 ? oldState.roomName : roomName;
            boolean finalIsCallsEnabledByPolicy = (mask2 & 0x2) != 0 ? oldState.isCallsEnabledByPolicy : isCallsEnabledByPolicy;

            // Going through the primary constructor recomputes every derived field from the merged
            // values. For example, changing only calledContact also refreshes filteredContacts.
            return new ScreenState(finalNextEvent, finalConnected, finalCameraEnabled, finalMicEnabled, finalEvent, finalEventId, finalOpenExitDialog, finalShowEstimationDialog, finalSelectedImageIndex, finalWifi, finalWifiPwd, finalIsDisconnectLoading, finalShowParticipantList, finalShowSearchResult, finalSearchTextValue, finalTabIndex, finalParticipants, finalSpeakers, finalContacts, finalSpeakersNotFound, finalContactsNotFound, finalErrorLoadingContacts, finalErrorLoadingSpeakers, finalCalledContact, finalStatusCallUi, finalSlug, finalCurrentVolume, finalLastRespondedVolumeValue, finalVolumeValueBeforeMute, finalSoundless, finalSessionId, finalCallId, finalRoomName, finalIsCallsEnabledByPolicy);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenState)) {
                return false;
            }
            ScreenState that = (ScreenState) other;
            if (!e5.l_2.a(this.nextEvent, that.nextEvent)) {
                return false;
            }
            if (this.connected != that.connected) {
                return false;
            }
            if (this.cameraEnabled != that.cameraEnabled) {
                return false;
            }
            if (this.micEnabled != that.micEnabled) {
                return false;
            }
            if (!e5.l_2.a(this.event, that.event)) {
                return false;
            }
            if (!e5.l_2.a(this.eventId, that.eventId)) {
                return false;
            }
            if (this.openExitDialog != that.openExitDialog) {
                return false;
            }
            if (this.showEstimationDialog != that.showEstimationDialog) {
                return false;
            }
            if (this.selectedImageIndex != that.selectedImageIndex) {
                return false;
            }
            if (!e5.l_2.a(this.wifi, that.wifi)) {
                return false;
            }
            if (!e5.l_2.a(this.wifiPwd, that.wifiPwd)) {
                return false;
            }
            if (this.isDisconnectLoading != that.isDisconnectLoading) {
                return false;
            }
            if (this.showParticipantList != that.showParticipantList) {
                return false;
            }
            if (this.showSearchResult != that.showSearchResult) {
                return false;
            }
            if (!e5.l_2.a(this.searchTextValue, that.searchTextValue)) {
                return false;
            }
            if (this.tabIndex != that.tabIndex) {
                return false;
            }
            if (!e5.l_2.a(this.participants, that.participants)) {
                return false;
            }
            if (!e5.l_2.a(this.speakers, that.speakers)) {
                return false;
            }
            if (!e5.l_2.a(this.contacts, that.contacts)) {
                return false;
            }
            if (this.speakersNotFound != that.speakersNotFound) {
                return false;
            }
            if (this.contactsNotFound != that.contactsNotFound) {
                return false;
            }
            if (this.errorLoadingContacts != that.errorLoadingContacts) {
                return false;
            }
            if (this.errorLoadingSpeakers != that.errorLoadingSpeakers) {
                return false;
            }
            if (!e5.l_2.a(this.calledContact, that.calledContact)) {
                return false;
            }
            if (!e5.l_2.a(this.statusCallUi, that.statusCallUi)) {
                return false;
            }
            // slug and sessionId take part in equality even though copy always carries them over
            // from oldState.
            if (!e5.l_2.a(this.slug, that.slug)) {
                return false;
            }
            if (this.currentVolume != that.currentVolume) {
                return false;
            }
            if (this.lastRespondedVolumeValue != that.lastRespondedVolumeValue) {
                return false;
            }
            if (this.volumeValueBeforeMute != that.volumeValueBeforeMute) {
                return false;
            }
            if (this.soundless != that.soundless) {
                return false;
            }
            if (!e5.l_2.a(this.sessionId, that.sessionId)) {
                return false;
            }
            if (!e5.l_2.a(this.callId, that.callId)) {
                return false;
            }
            if (!e5.l_2.a(this.roomName, that.roomName)) {
                return false;
            }
            return this.isCallsEnabledByPolicy == that.isCallsEnabledByPolicy;
        }

        @Override
        public int hashCode() {
            // nextEvent, event, calledContact, statusCallUi and callId are null-checked here and
            // add 0 when null.
            int result = this.nextEvent == null ? 0 : this.nextEvent.hashCode();
            int temp = result * 31;
            int argBoolean = BoolHashCombiner.combine(temp, 31, this.connected);
            argBoolean = BoolHashCombiner.combine(argBoolean, 31, this.cameraEnabled);
            result = BoolHashCombiner.combine(argBoolean, 31, this.micEnabled);
            temp = this.event == null ? 0 : this.event.hashCode();
            result = (result + temp) * 31;
            int argString = HashUtils.combine(result, 31, this.eventId);
            argString = BoolHashCombiner.combine(argString, 31, this.openExitDialog);
            argString = BoolHashCombiner.combine(argString, 31, this.showEstimationDialog);
            argString = Q.k_2.a(this.selectedImageIndex, argString, 31);
            argString = HashUtils.combine(argString, 31, this.wifi);
            argString = HashUtils.combine(argString, 31, this.wifiPwd);
            argString = BoolHashCombiner.combine(argString, 31, this.isDisconnectLoading);
            argString = BoolHashCombiner.combine(argString, 31, this.showParticipantList);
            argString = BoolHashCombiner.combine(argString, 31, this.showSearchResult);
            argString = HashUtils.combine(argString, 31, this.searchTextValue);
            argString = Q.k_2.a(this.tabIndex, argString, 31);
            // Each list adds its own List.hashCode. Under the List contract, equal contents in
            // different list instances give the same contribution.
            argString = (this.participants.hashCode() + argString) * 31;
            argString = (this.speakers.hashCode() + argString) * 31;
            argString = (this.contacts.hashCode() + argString) * 31;
            argString = BoolHashCombiner.combine(argString, 31, this.speakersNotFound);
            argString = BoolHashCombiner.combine(argString, 31, this.contactsNotFound);
            argString = BoolHashCombiner.combine(argString, 31, this.errorLoadingContacts);
            argString = BoolHashCombiner.combine(argString, 31, this.errorLoadingSpeakers);
            temp = this.calledContact == null ? 0 : this.calledContact.hashCode();
            argString = (argString + temp) * 31;
            temp = this.statusCallUi == null ? 0 : this.statusCallUi.hashCode();
            argString = (argString + temp) * 31;
            argString = HashUtils.combine(argString, 31, this.slug);
            argString = Q.k_2.a(this.currentVolume, argString, 31);
            argString = Q.k_2.a(this.lastRespondedVolumeValue, argString, 31);
            argString = Q.k_2.a(this.volumeValueBeforeMute, argString, 31);
            argString = BoolHashCombiner.combine(argString, 31, this.soundless);
            argString = HashUtils.combine(argString, 31, this.sessionId);
            temp = this.callId == null ? 0 : this.callId.hashCode();
            argString = (argString + temp) * 31;
            argString = HashUtils.combine(argString, 31, this.roomName);
            // The last field is added without a trailing multiply, which ends the chain.
            return argString + Boolean.hashCode(this.isCallsEnabledByPolicy);
        }

        @Override
        public String toString() {
            // The output is labelled "State(" and lists only the supplied fields, in the same
            // order as equals; derived fields do not appear.
            return "State(nextEvent=" + this.nextEvent + ", connected=" + this.connected + ", cameraEnabled=" + this.cameraEnabled + ", micEnabled=" + this.micEnabled + ", event=" + this.event + ", eventId=" + this.eventId + ", openExitDialog=" + this.openExitDialog + ", showEstimationDialog=" + this.showEstimationDialog + ", selectedImageIndex=" + this.selectedImageIndex + ", wifi=" + this.wifi + ", wifiPwd=" + this.wifiPwd + ", isDisconnectLoading=" + this.isDisconnectLoading + ", showParticipantList=" + this.showParticipantList + ", showSearchResult=" + this.showSearchResult + ", searchTextValue=" + this.searchTextValue + ", tabIndex=" + this.tabIndex + ", participants=" + this.participants + ", speakers=" + this.speakers + ", contacts=" + this.contacts + ", speakersNotFound=" + this.speakersNotFound + ", contactsNotFound=" + this.contactsNotFound + ", errorLoadingContacts=" + this.errorLoadingContacts + ", errorLoadingSpeakers=" + this.errorLoadingSpeakers + ", calledContact=" + this.calledContact + ", statusCallUi=" + this.statusCallUi + ", slug=" + this.slug + ", currentVolume=" + this.currentVolume + ", lastRespondedVolumeValue=" + this.lastRespondedVolumeValue + ", volumeValueBeforeMute=" + this.volumeValueBeforeMute + ", soundless=" + this.soundless + ", sessionId=" + this.sessionId + ", callId=" + this.callId + ", roomName=" + this.roomName + ", isCallsEnabledByPolicy=" + this.isCallsEnabledByPolicy + ")";
        }
    }
}
