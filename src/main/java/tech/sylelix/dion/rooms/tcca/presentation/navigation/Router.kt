/*
 * Wraps one shared androidx navigation controller so other code can change screens by calling
 * methods instead of building route strings. setController must be called first; until then every
 * call here does nothing. Screens that take arguments get one Gson-made JSON string after a slash,
 * e.g. share_screen/ followed by a serialized ShareScreenData. The share screen and all three
 * dialogs open single-top.
 */
package tech.sylelix.dion.rooms.tcca.presentation.navigation

import androidx.navigation.NavHostController
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceConnectedData
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceDisconnectedData
import tech.sylelix.dion.rooms.tcca.presentation.screen.estimation.EstimationDialogData
import tech.sylelix.dion.rooms.tcca.presentation.screen.pincode.PinCodeDialogData
import tech.sylelix.dion.rooms.tcca.presentation.screen.share.ShareScreenData
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse
import tech.sylelix.dion.rooms.tcca.util.toEncodedJson

@Singleton
class Router @Inject constructor(private val gson: Gson) {

    private var navController: NavHostController? = null

    /**
     * Replaces any earlier controller, so a newly created NavHost must be passed in again or calls
     * keep going to the old one.
     */
    fun setController(controller: NavHostController) {
        this.navController = controller
    }

    fun back() {
        // Only the top destination is popped, and the Boolean telling whether anything was popped
        // is ignored.
        this.navController?.popBackStack()
    }

    fun openJoinConferenceScreen() {
        this.navController?.navigate(
            route = NavigationRoute.JOIN_SCREEN.route
        )
    }

    fun openInputScreen() {
        this.navController?.navigate(
            route = NavigationRoute.INPUT_SCREEN.route
        )
    }

    fun openChooseBackgroundScreen() {
        this.navController?.navigate(
            route = NavigationRoute.CHOOSE_BACKGROUND_SCREEN.route
        )
    }

    fun openConferenceScreen(
        slug: String,
        sessionId: String,
        volume: String = ""
    ) {
        val conferenceData = gson.toJson(
            ConferenceConnectedData(
                volume = volume,
                slug = slug,
                sessionId = sessionId
            )
        )
        // The JSON goes into the route exactly as Gson wrote it, without URL encoding, so the
        // destination has to declare a path argument after the slash to match.
        this.navController?.navigate(
            route = NavigationRoute.CONFERENCE_SCREEN.route + "/" + conferenceData
        )
    }

    fun openMainScreen(
        disconnectedData: ConferenceDisconnectedData = ConferenceDisconnectedData()
    ) {
        // The default ConferenceDisconnectedData is serialized as well, so this route always has a
        // JSON segment.
        val conferenceData = gson.toJson(disconnectedData)
        this.navController?.navigate(
            route = NavigationRoute.MAIN_SCREEN.route + "/" + conferenceData
        )
    }

    fun openShareScreen(
        slug: String = "",
        connectedToConference: Boolean = false
    ) {
        val shareScreenData = gson.toJson(
            ShareScreenData(
                slug = slug,
                connectedToConference = connectedToConference
            )
        )

        this.navController?.navigate(
            route = NavigationRoute.SHARE_SCREEN.route + "/" + shareScreenData
        ) {
            // launchSingleTop stops a second copy being pushed when this destination is already at
            // the top of the back stack.
            launchSingleTop = true
        }
    }

    fun showPinCodeDialog(slug: String, pinCodeState: SocketResponse.PinCodeResponse.PinCodeState) {
        val dialogData = gson.toJson(
            PinCodeDialogData(
                slug = slug,
                pinCodeState = pinCodeState
            )
        )

        this.navController?.navigate(
            route = NavigationRoute.PIN_CODE_DIALOG.route + "/" + dialogData
        ) {
            launchSingleTop = true
        }
    }

    fun showEstimationDialog(eventId: String, slug: String, sessionId: String, mailEventId: String = "") {
        // Unlike every other route here, this argument is built with toEncodedJson instead of
        // plain toJson.
        val estimationDialogData = gson.toEncodedJson(
            EstimationDialogData(
                eventId = eventId,
                slug = slug,
                sessionId = sessionId,
                mailEventId = mailEventId
            )
        )

        this.navController?.navigate(
            route = NavigationRoute.ESTIMATION_DIALOG.route + "/" + estimationDialogData
        ) {
            launchSingleTop = true
        }
    }

    /**
     * No argument is needed, so the route is just the bare exit_dialog string.
     */
    fun openExitKioskModeDialog() {
        this.navController?.navigate(
            route = NavigationRoute.EXIT_DIALOG.route
        ) {
            launchSingleTop = true
        }
    }
}
