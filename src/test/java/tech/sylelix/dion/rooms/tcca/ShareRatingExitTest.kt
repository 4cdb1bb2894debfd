package tech.sylelix.dion.rooms.tcca

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tech.sylelix.dion.rooms.api.kiosk.KioskDeviceAdminReceiver
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager

@RunWith(RobolectricTestRunner::class)
class ShareRatingExitTest {
    @get:Rule
    val app = AppHarness()

    @Before
    fun setUp() {
        app.setUpDevice()
    }

    @Test
    fun aTemporaryConferenceIsSharedAndStartedHere() {
        app.launch()
        app.waitForAssociated()
        app.click("test_tag_button_share")
        app.waitForText("conference.example/event/temp-")
        app.node("test_tag_qr_code_conference").assertExists()
        app.click("test_tag_connect_button")
        app.waitForTag("test_tag_volume_level_value")
        // single() also fails if more than one connect was sent.
        assertTrue(app.socketRequests("connect").single().getAsJsonObject("params").get("slug").asString.startsWith("temp-"))
    }

    @Test
    fun aServerErrorOnShareShowsItsMessageAndLeadsBackToMain() {
        app.store { it[SettingsDataStoreManager.tokenKey] = "not-the-token" }
        app.launch()
        app.click("test_tag_button_share")
        app.waitFor { ShadowToast.getTextOfLatestToast() == "No connection. Try again" }
        // The quick conference button marks the main screen.
        app.waitForTag("test_tag_button_quick_conference")
    }

    @Test
    fun aRatingIsSentToTheServer() {
        app.launch()
        app.startRunningEvent()
        app.click("test_tag_button_exit_conference")
        app.click("test_tag_exit_button")
        app.waitForTag("test_tag_star_icon")
        // The fourth child, at index 3, is clicked and "4" is expected, so stars count from 1 at
        // index 0.
        app.node("test_tag_star_icon").onChildren()[3].performClick()
        app.node("test_tag_text_field_comment").performTextInput("Good sound")
        app.waitForText("Send")
        app.click("test_tag_sent_comment_button")
        app.waitForTag("test_tag_feedback_sent_title")
        val rating = app.standIn.feedback.single()
        assertEquals("4", rating.get("value").asString)
        assertEquals("Good sound", rating.get("comment").asString)
        assertEquals("conf-standup", rating.get("eventId").asString)
        assertEquals(app.standIn.data.room.ownerId, rating.get("userId").asString)
    }

    @Test
    fun theKioskExitDialogRefusesAWrongPasswordAndTheRightOneLeavesLockTaskMode() {
        val admin = ComponentName(app.context, KioskDeviceAdminReceiver::class.java)
        val policy = app.context.getSystemService(DevicePolicyManager::class.java)!!
        // The app can lock the task only when a device owner has put its package on the lock task
        // list; the assert below depends on these two lines.
        shadowOf(policy).setDeviceOwner(admin)
        policy.setLockTaskPackages(admin, arrayOf(app.context.packageName))
        val activityManager = app.context.getSystemService(ActivityManager::class.java)!!
        app.launch()
        app.waitForTag("test_tag_list_events")
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, activityManager.lockTaskModeState)
        // The back press goes through the dispatcher and is expected to open the PIN dialog rather
        // than leave.
        app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        app.waitForTag("test_tag_input_enter_pin_code")
        app.node("test_tag_input_enter_pin_code").performTextInput("guess")
        app.click("test_tag_exit_button")
        app.waitForText("Incorrect password")
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, activityManager.lockTaskModeState)
        // Replacement clears "guess" first; performTextInput would append to it.
        app.node("test_tag_input_enter_pin_code").performTextReplacement("password")
        app.click("test_tag_exit_button")
        // Lock task mode ends after the click has been handled, so the state is awaited rather
        // than asserted.
        app.waitFor { activityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_NONE }
        app.waitFor { !app.exists("test_tag_exit_button") }
    }
}
