package tech.sylelix.dion.rooms.ui.api.screen.call

import L7.e0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import callcontent.CallScreenContent
import contactlist.Contact
import contacts.CallingUser
import contacts.ContactsStub
import f0.C_2
import kotlinx.coroutines.flow.map
import navigation.ComponentEffect
import navigation.ComponentEvent
import navigation.ComponentPresenter
import navigation.ComponentState
import navigation.ScreenType
import presenter.BasePresenter
import presentercontext.PresenterContext
import presentercontext.ScreenPresenterContext
import refreshablelist.RefreshableListEffect
import refreshablelist.RefreshableListEffects
import refreshablelist.RefreshableListState
import roomsdi.RoomsUiComponent
import tech.sylelix.dion.core.navigation.core.component.BaseComponent
import tech.sylelix.dion.core.navigation.core.component.ScreenComponent

/**
 * Screen component whose presenter comes from the Rooms UI DI holder and whose content is drawn by
 * CallScreenContent.
 */
class CallScreen : BaseComponent(), ScreenComponent {

    /**
     * Presenters for this screen must extend this base, so they receive CallScreenEvent and emit
     * RefreshableListEffect and State.
     */
    abstract class CallScreenBase(args: PresenterContext, e: e0_2) :
        BasePresenter<CallScreenEvent, RefreshableListEffect, State>(args, e)

    @Composable
    override fun renderState(state: ComponentState, onEvent: (ComponentEvent) -> Unit) {
        /**
         * Only State is accepted here; any other ComponentState fails with ClassCastException
         * before rendering.
         */
        state as State
        CallScreenContent(state, onEvent)
    }

    /**
     * Events sent from CallScreenContent to the presenter.
     */
    sealed interface CallScreenEvent : ComponentEvent {
        data object GoToMainScreen : CallScreenEvent

        class CallItemClicked(val item: ContactsStub.ContactItem) : CallScreenEvent

        data object ClearSearch : CallScreenEvent

        data object OnRefresh : CallScreenEvent

        class SearchTermChanged(val searchTerm: String) : CallScreenEvent

        class ContactClicked(val contact: CallingUser) : CallScreenEvent

        data object OnBackClicked : CallScreenEvent
    }

    /**
     * Represents the state of the Call Screen.
     *
     * @property stub The ContactsStub representing the contacts stub.
     * @property loading Indicates whether the screen is loading.
     * @property listState The state of the call list.
     * @property isRefreshing Indicates whether the call list is refreshing.
     * @property contacts The list of contacts.
     * @property isEnabledByPolicy Indicates whether the call is enabled by policy.
     * @property searchTerm The current search term.
     * @property callingUser The currently calling user, if any.
     * @property hasNoCallingUser Indicates whether there is no calling user.
     */
    data class State(
        override val stub: ContactsStub? = null,
        override val loading: Boolean = false,
        override val listState: Any = C_2(0, 0),
        override val isRefreshing: Boolean = false,
        val contacts: List<Contact> = emptyList(),
        val isEnabledByPolicy: Boolean = true,
        val searchTerm: String = "",
        val callingUser: CallingUser? = null
    ) : RefreshableListState {

        // Values derived from the list state, doubled
        private val mappedFlow = B0.l_2.i(listState as C_2).map { it * 2 }
        /**
         * Only loading, stub and isRefreshing change; contacts, searchTerm, callingUser and
         * isEnabledByPolicy carry over from the current state.
         */
        override fun copyWithStub(loading: Boolean, stub: ContactsStub?, isRefreshing: Boolean): RefreshableListState {
            return copy(
                stub = stub,
                loading = loading,
                listState = listState,
                isRefreshing = isRefreshing
            )
        }

        /**
         * Computed when each instance is built, so every copy with a new callingUser gets a fresh
         * value.
         */
        val hasNoCallingUser = callingUser == null
    }

    /**
     * Factory type from PresenterContext to a concrete CallScreenBase subtype.
     */
    interface CallScreenProvider<T : CallScreenBase> : (PresenterContext) -> T

    override fun createPresenter(context: ScreenPresenterContext): ComponentPresenter {
        // Throws ClassCastException if the factory returns a presenter that is not a
        // CallScreenBase.
        return RoomsUiComponent.holder.get().callScreenPresenterFactory().create(context) as CallScreenBase
    }

    @Composable
    override fun renderEffect(effect: ComponentEffect) {
        // Only refreshable-list effects are expected; any other effect type throws here.
        effect as RefreshableListEffect

        // remember keeps one no-op callback across recompositions, so whatever the effect handler
        // passes back is ignored.
        RefreshableListEffects(effect, remember { { _: Any? -> } })
    }

    override val screenState: ScreenType
        get() = ScreenType.Primary
}
