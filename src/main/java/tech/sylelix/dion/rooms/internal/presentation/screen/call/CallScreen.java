/*
 * Defines a call screen with its action types, its immutable state and the store it obtains from a
 * shared component factory. The constructor turns the screen key into route parameters, and
 * createStore passes them as input when building the store. Content delegates drawing to
 * CallScreenContent inside a restart group, so the runtime can rerun it with the same state and
 * callback. State is never mutated; new values come from the masked constructor and copy.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.call;

import C0.BoolHashCombiner;

import Q.Composer;
import Q.ComposerImpl;
import Q.ScopeUpdateScope;

import R4.ListUtils;

import d5.Function1;
import d5.Function2;

import e5.Lambda;
import e5.ObjectEqualityUtils;

import Q4.Pair;
import Q4.Unit;

import p5.ChangedFlagsUtils;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import v6.ScreenAction;
import v6.ScreenState;
import v6.ScreenStore;

import w6.NavigationContext;

import l8.ScreenComponentFactory;

import V7.ConferenceRoute;

import y8.ContactItem;

import z.ContactsListState;

import b.StringBuilderUtils;

import java.util.List;

public final class CallScreen extends StateScreenComponent<CallScreen.Action, CallScreen.State> {
	/**
	 * Built once from the screen key and reused as the store builder's input each time createStore
	 * runs.
	 */
	public final ConferenceRoute callParams;

	public CallScreen() {
		String screenKey = key;
		callParams = new ConferenceRoute(screenKey);
	}

	@Override
	public final ScreenStore createStore(NavigationContext context) {
		// Builds a fresh component with the route input on every call, then asks it for a store
		// bound to the given navigation context.
		return ScreenComponentFactory.Companion.instance()
			.callScreenComponentBuilder()
			.withInput(callParams)
			.build()
			.createStore(context);
	}

	@Override
	public final void Content(State state, Function1<? super Action, Unit> onAction, Composer composer, int changed) {
		ComposerImpl composerImpl = composer.startRestartGroup(-454515504);
		// Only the bits of changed under 0x70 are passed on, with 8 added; for example changed
		// 0x7F becomes 0x78.
		CallScreenContentKt.CallScreenContent(state, onAction, composerImpl, changed & 0x70 | 8);
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		// When a scope is returned, it receives a block that calls Content again with the captured
		// state and callback.
		if (scope != null) {
			// Runs this content again with the same arguments when the scope is recomposed.
			final class RestartBlock extends Lambda implements Function2 {
				public RestartBlock() {
					super(2);
				}

				@Override
				public final Object invoke(Object composerArg, Object changedArg) {
					Composer restartComposer = (Composer) composerArg;
					// The lowest bit is set on the captured flags before they are updated for the
					// rerun.
					int updatedChanged = ChangedFlagsUtils.updateChangedFlags(changed | 1);
					State restartState = state;
					Function1<? super Action, Unit> restartOnAction = onAction;
					CallScreen.this.Content(restartState, restartOnAction, restartComposer, updatedChanged);
					return Unit.INSTANCE;
				}
			}
			scope.block = new RestartBlock();
		}
	}

	/**
	 * ClearSearch, GoToMainScreen and OnBackClicked are single instances with type-based equality.
	 * CallUser and SearchChanged carry a user id or query and keep Object's identity equality.
	 */
	public interface Action extends ScreenAction {
		final class ClearSearch implements Action {
			public static final ClearSearch INSTANCE = new ClearSearch();

			@Override
			public final boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				// Any instance of the type counts as equal, so the fixed hash code below stays
				// consistent with equals.
				if (!(other instanceof ClearSearch)) {
					return false;
				}
				return true;
			}

			@Override
			public final int hashCode() {
				return 482246112;
			}

			@Override
			public final String toString() {
				return "ClearSearch";
			}
		}

		final class GoToMainScreen implements Action {
			public static final GoToMainScreen INSTANCE = new GoToMainScreen();

			@Override
			public final boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				if (!(other instanceof GoToMainScreen)) {
					return false;
				}
				return true;
			}

			@Override
			public final int hashCode() {
				return -672759299;
			}

			@Override
			public final String toString() {
				return "GoToMainScreen";
			}
		}

		final class CallUser implements Action {
			public final String userId;

			public CallUser(String userId) {
				this.userId = userId;
			}
		}

		final class OnBackClicked implements Action {
			public static final OnBackClicked INSTANCE = new OnBackClicked();

			@Override
			public final boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				if (!(other instanceof OnBackClicked)) {
					return false;
				}
				return true;
			}

			@Override
			public final int hashCode() {
				return -500820308;
			}

			@Override
			public final String toString() {
				return "OnBackClicked";
			}
		}

		final class SearchChanged implements Action {
			public final String query;

			public SearchChanged(String query) {
				this.query = query;
			}
		}
	}

	public static final class State implements ScreenState {
		public final String searchTerm;
		public final boolean isEnabledByPolicy;
		public final ContactsListState contactsListState;
		public final List<Pair<ContactItem, ContactItem>> contactsList;
		public final String callingUserId;
		/**
		 * Derived from callingUserId at construction. Equals, hashCode and toString leave it out
		 * because it follows from that field.
		 */
		public final boolean callingUserIdAbsent;

		public State() {
			// Mask 31 sets bits 1 and 2, which gives an empty search term and isEnabledByPolicy
			// true. The masked constructor reads no other bits.
			this(31, null, false);
		}

		public State(String searchTerm, boolean isEnabledByPolicy, ContactsListState contactsListState,
				List<Pair<ContactItem, ContactItem>> contactsList, String callingUserId) {
			this.searchTerm = searchTerm;
			this.isEnabledByPolicy = isEnabledByPolicy;
			this.contactsListState = contactsListState;
			this.contactsList = contactsList;
			this.callingUserId = callingUserId;
			callingUserIdAbsent = callingUserId == null;
		}

		// Set bits of mask replace the matching arguments with their defaults.
		public State(int mask, String searchTerm, boolean isEnabledByPolicy) {
			// Whatever the mask, the list state starts at ContactsListState(0, 0), the list is
			// empty and no user is being called.
			this((mask & 1) != 0 ? "" : searchTerm, (mask & 2) != 0 ? true : isEnabledByPolicy,
					new ContactsListState(0, 0), ListUtils.EMPTY, null);
		}

		// Set bits of mask keep the current values instead of the given ones.
		public static State copy(State state, String searchTerm, List contactsList, String callingUserId, int mask) {
			// Bits 1, 8 and 16 keep the search term, list and calling user id; isEnabledByPolicy
			// and contactsListState are always carried over. For example, mask 0x18 replaces only
			// the search term.
			String newSearchTerm = (mask & 1) != 0 ? state.searchTerm : searchTerm;
			boolean isEnabledByPolicy = state.isEnabledByPolicy;
			ContactsListState contactsListState = state.contactsListState;
			List newContactsList = (mask & 8) != 0 ? state.contactsList : contactsList;
			String newCallingUserId = (mask & 0x10) != 0 ? state.callingUserId : callingUserId;
			return new State(newSearchTerm, isEnabledByPolicy, contactsListState, newContactsList, newCallingUserId);
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof State)) {
				return false;
			}
			State state = (State) other;
			String otherSearchTerm = state.searchTerm;
			if (!ObjectEqualityUtils.areEqual(searchTerm, otherSearchTerm)) {
				return false;
			}
			if (isEnabledByPolicy != state.isEnabledByPolicy) {
				return false;
			}
			if (!ObjectEqualityUtils.areEqual(contactsListState, state.contactsListState)) {
				return false;
			}
			if (!ObjectEqualityUtils.areEqual(contactsList, state.contactsList)) {
				return false;
			}
			if (!ObjectEqualityUtils.areEqual(callingUserId, state.callingUserId)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Folds the fields in order, multiplying by 31 between steps. SearchTerm,
			// contactsListState and contactsList are dereferenced and must be non-null, while a
			// null callingUserId adds 0.
			int result = BoolHashCombiner.combine(searchTerm.hashCode() * 31, 31, isEnabledByPolicy);
			int withListState = (contactsListState.hashCode() + result) * 31;
			int withList = (contactsList.hashCode() + withListState) * 31;
			String callingUserId = this.callingUserId;
			return withList + (callingUserId == null ? 0 : callingUserId.hashCode());
		}

		@Override
		public final String toString() {
			// The helper appends the calling user id and the closing parenthesis.
			return StringBuilderUtils.appendAndBuild(new StringBuilder("State(searchTerm=").append(searchTerm)
					.append(", isEnabledByPolicy=").append(isEnabledByPolicy)
					.append(", contactsListState=").append(contactsListState)
					.append(", contactsList=").append(contactsList)
					.append(", callingUserId="), callingUserId, ")");
		}
	}
}
