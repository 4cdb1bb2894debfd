/*
 * Hosts every screen in one Compose NavHost, hands its NavController to the injected Router, and
 * turns a back press at the bottom of the stack into the exit-kiosk dialog. onCreate injects
 * fields from the activity component, calls super.onCreate, prepares the SavedStateHandleHolder
 * and only then sets the content. onStart enters lock task on every start where the device policy
 * allows it, and the exit dialog leaves it through stopLockTask.
 */
package tech.sylelix.dion.rooms.tcca

import android.app.admin.DevicePolicyManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import tech.sylelix.dion.rooms.tcca.presentation.navigation.NavigationRoute
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.choose.ChooseBackgroundScreen
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceScreen
import tech.sylelix.dion.rooms.tcca.presentation.screen.estimation.EstimationDialog
import tech.sylelix.dion.rooms.tcca.presentation.screen.exit.ExitDialog
import tech.sylelix.dion.rooms.tcca.presentation.screen.input.InputScreen
import tech.sylelix.dion.rooms.tcca.presentation.screen.join.JoinConferenceScreen
import tech.sylelix.dion.rooms.tcca.presentation.screen.loading.LoadingScreen
import tech.sylelix.dion.rooms.tcca.presentation.screen.main.MainScreen
import tech.sylelix.dion.rooms.tcca.presentation.screen.pincode.PinCodeDialog
import tech.sylelix.dion.rooms.tcca.presentation.screen.share.ShareScreen
import javax.inject.Inject

/**
 * The only activity: it hosts every screen in one NavHost and keeps the device in lock-task
 * (kiosk) mode where the device allows it. It does by hand what Hilt's generated base class would.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Null until onCreate sets it, hence the safe call in onDestroy.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Filled by injectMainActivity at the start of onCreate; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var router: Router
    @Inject lateinit var gson: Gson

    override fun componentManager(): ActivityComponentManager = componentManager
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory with Hilt's, so ViewModels that Hilt knows are built from its
     * graph and the others fall back to the default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
        super.onCreate(savedInstanceState)
        // Read after super.onCreate; a holder that is still invalid takes the activity's default
        // creation extras, from which Hilt ViewModels get their SavedStateHandle.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        // The screens read the window insets themselves (imePadding, isImeVisible).
        enableEdgeToEdge()
        setContent {
            val navController = rememberNavController()
            // Runs on every recomposition, but rememberNavController returns the same controller
            // each time, so the Router keeps getting that one.
            router.setController(navController)
            NavHost(navController, startDestination = NavigationRoute.LOADING_SCREEN.route) {
                composable(NavigationRoute.LOADING_SCREEN.route) { LoadingScreen(hiltViewModel()) }
                composable(NavigationRoute.INPUT_SCREEN.route) { InputScreen(hiltViewModel()) }
                composable(NavigationRoute.CHOOSE_BACKGROUND_SCREEN.route) { ChooseBackgroundScreen(hiltViewModel()) }
                // The braced segment is a required path argument: the route only matches when a
                // value follows the slash, and that value is stored under this name in the entry's
                // arguments.
                composable(NavigationRoute.MAIN_SCREEN.route + "/{conferenceDisconnectedData}") { MainScreen(hiltViewModel()) }
                composable(NavigationRoute.CONFERENCE_SCREEN.route + "/{conferenceData}") { ConferenceScreen(hiltViewModel()) }
                composable(NavigationRoute.JOIN_SCREEN.route) { JoinConferenceScreen(hiltViewModel()) }
                composable(NavigationRoute.SHARE_SCREEN.route + "/{shareScreenData}") { ShareScreen(hiltViewModel()) }
                dialog(NavigationRoute.PIN_CODE_DIALOG.route + "/{pinCodeData}") {
                    // The entry under the dialog stores its route pattern, such as the main route
                    // followed by /{conferenceDisconnectedData}, so the check uses startsWith.
                    val fromMain = navController.previousBackStackEntry?.destination?.route
                        ?.startsWith(NavigationRoute.MAIN_SCREEN.route) == true
                    PinCodeDialog(hiltViewModel(), mainScreenSource = fromMain)
                }
                // Passing ::stopLockTask makes the exit button leave lock task; the next onStart
                // enters it again if it is still permitted.
                dialog(NavigationRoute.EXIT_DIALOG.route) { ExitDialog(hiltViewModel(), onExitButtonClick = ::stopLockTask) }
                dialog(NavigationRoute.ESTIMATION_DIALOG.route + "/{estimationDialogData}") { EstimationDialog(hiltViewModel()) }
            }
            // The NavHost has nothing to pop but the loading screen, which only routes forward
            // again: there the back press asks to leave kiosk mode.
            navController.currentBackStackEntryAsState().value
            // The read just above makes this content recompose after each navigation, so previous
            // stays current; it is null when the stack holds one entry.
            val previous = navController.previousBackStackEntry?.destination?.route
            // Example: with loading then input on the stack, back opens the exit dialog; with
            // input then main, the handler is off and back pops to input.
            BackHandler(enabled = previous == null || previous == NavigationRoute.LOADING_SCREEN.route) {
                router.openExitKioskModeDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val devicePolicyManager = getSystemService(DevicePolicyManager::class.java)
        // getSystemService may return null, and the comparison with true then skips lock task, as
        // it does when the package is not permitted.
        if (devicePolicyManager?.isLockTaskPermitted(packageName) == true) startLockTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
