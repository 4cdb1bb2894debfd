/*
 * Drives the conference screen of a set-up device: setUp opens the running event, and each test
 * presses controls by test tag. Each test then checks both the screen and the JSON-RPC requests
 * standIn recorded. Since lastParam reads the newest request of a method, each check waits for
 * that request first.
 */
package tech.sylelix.dion.rooms.tcca

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConferenceScreenTest {
    @get:Rule
    val app = AppHarness()

    @Before
    fun setUp() {
        app.setUpDevice()
        app.launch()
        app.startRunningEvent()
    }

    /**
     * Reads params.name of the newest frame for method; it throws if none has been sent.
     */
    private fun lastParam(method: String, name: String) =
        app.socketRequests(method).last().getAsJsonObject("params").get(name).asString

    private fun waitForVolume(shown: String) = app.waitFor { app.text("test_tag_volume_level_value") == shown }

    private fun search(text: String) {
        app.click("test_tag_participant_list_button")
        app.click("test_tag_placeholder_icon_search")
        app.waitForTag("test_tag_input_search")
        app.node("test_tag_input_search").performTextInput(text)
    }

    @Test
    fun showsTheRunningEventAndTheRoomsWifi() {
        app.waitForText("Subject: Daily stand-up")
        assertTrue(app.shows("Organizer: Anna Ivanova"))
        assertTrue(app.shows("Wi-Fi: RoomWiFi"))
        assertTrue(app.shows("Next event in"))
    }

    @Test
    fun microphoneAndCameraFollowWhatTheServerReports() {
        app.click("test_tag_switch_micro_button")
        // The first press asks for the mic on, sent as true.
        app.waitFor { app.socketRequests("mic_state_change").size == 1 }
        assertEquals("true", lastParam("mic_state_change", "state"))
        // Once the app has taken the server's report of the mic on, a press asks to turn it off.
        app.waitFor {
            val turnedOff = app.socketRequests("mic_state_change").any { it.getAsJsonObject("params").get("state").asString == "false" }
            // Pressing inside the condition repeats the press on each poll until a request with
            // state false appears.
            if (!turnedOff) app.click("test_tag_switch_micro_button")
            turnedOff
        }
        app.click("test_tag_switch_camera_button")
        app.waitFor { app.socketRequests("cam_state_change").size == 1 }
        assertEquals("true", lastParam("cam_state_change", "state"))
    }

    @Test
    fun volumeStepsByTenWithinZeroAndAHundred() {
        // From 50, seven steps of ten would reach 120. The level stops at 100, sent as 1, and the
        // increase button is disabled there.
        waitForVolume("50")
        repeat(7) { app.click("test_tag_increase_volume_button") }
        waitForVolume("100")
        assertEquals("1", lastParam("volume", "value"))
        app.node("test_tag_increase_volume_button").assertIsNotEnabled()
        app.click("test_tag_decrease_volume_button")
        waitForVolume("90")
        // The server gets the level as a fraction: 90 shown goes out as 0.9.
        assertEquals("0.9", lastParam("volume", "value"))
        // Eleven steps down from 90 would reach minus 20; the level stops at 0 and decrease is
        // disabled.
        repeat(11) { app.click("test_tag_decrease_volume_button") }
        // Waiting on the sent value first lets the last of the eleven requests arrive before the
        // screen is checked.
        app.waitFor { lastParam("volume", "value") == "0" }
        waitForVolume("0")
        app.node("test_tag_decrease_volume_button").assertIsNotEnabled()
    }

    @Test
    fun muteKeepsTheLevelAndUnmuteRestoresIt() {
        waitForVolume("50")
        // Muting sends 0 and shows 0. Unmuting sends the kept level again as the second volume
        // request: 0.5 for 50.
        app.click("test_tag_soundless_volume_button")
        app.waitFor { app.socketRequests("volume").isNotEmpty() }
        assertEquals("0", lastParam("volume", "value"))
        waitForVolume("0")
        app.click("test_tag_soundless_volume_button")
        app.waitFor { app.socketRequests("volume").size == 2 }
        assertEquals("0.5", lastParam("volume", "value"))
        waitForVolume("50")
    }

    @Test
    fun endingTheMeetingDisconnectsAndAsksForARating() {
        app.click("test_tag_button_exit_conference")
        app.waitForTag("test_tag_title_exit_dialog")
        app.click("test_tag_exit_button")
        app.waitForTag("test_tag_estimation_title")
        assertEquals("daily-standup", lastParam("disconnect", "slug"))
    }

    @Test
    fun mainAndShareKeepTheConferenceRunning() {
        // Leaving for the main screen, then for the share screen, must not send any disconnect.
        app.click("test_tag_button_navigation_main_screen")
        app.waitForText("End of event")
        app.click("test_tag_button_back_to_conference")
        app.click("test_tag_share_screen_button")
        app.waitForTag("test_tag_return_button")
        assertTrue(app.shows("daily-standup"))
        assertTrue(app.socketRequests("disconnect").isEmpty())
    }

    @Test
    fun participantsFollowJoinsAndLeaves() {
        app.click("test_tag_participant_list_button")
        app.waitForText("Boris Petrov")
        assertTrue(app.shows("Clara Smirnova"))
        // standIn reports a speaker joining or leaving by user id; the open list follows without
        // any press.
        app.standIn.speakerJoins("daily-standup", "u5")
        app.waitForText("Elena Volkova")
        app.standIn.speakerLeaves("daily-standup", "u2")
        app.waitFor { !app.shows("Boris Petrov") }
    }

    @Test
    fun searchAsksTheServerFromThreeCharacters() {
        search("el")
        app.waitForText("Type at least 3 characters")
        Thread.sleep(700)
        app.waitFor { true }
        // At two characters the app shows a hint and sends neither search request to standIn.
        assertFalse(app.standIn.restRequests.any { it == "/rooms/contacts" || it == "/rooms/speakers" })
        app.node("test_tag_input_search").performTextReplacement("ova")
        app.waitForText("Galina Sokolova")
        // At three characters the speakers search does go out.
        assertTrue(app.standIn.restRequests.contains("/rooms/speakers"))
        // Contacts tab: only people to call; Participants tab: the speakers found.
        app.clickNth("test_tag_tab_item", 2)
        app.waitFor { app.count("test_tag_speaker_card") == 0 && app.count("test_tag_contacts_card") == 4 }
        app.clickNth("test_tag_tab_item", 1)
        app.waitFor { app.count("test_tag_contacts_card") == 0 && app.count("test_tag_speaker_card") == 2 }
        app.node("test_tag_input_search").performTextReplacement("nobody")
        app.waitForTag("test_tag_title_not_found")
    }

    @Test
    fun aCalledContactIsShownThroughTheCallAndCancelEndsIt() {
        search("galina")
        app.click("test_tag_call_button")
        app.waitForText("Calling…")
        // The call request carries the contact's user id; cancelling then sends call_end with
        // call-1 as call_id.
        assertEquals("u7", lastParam("call", "user_id"))
        app.click("test_tag_decline_call_button")
        app.waitFor { app.socketRequests("call_end").isNotEmpty() }
        assertEquals("call-1", lastParam("call_end", "call_id"))
        // The server's call_ended closes the call.
        app.waitFor { !app.exists("test_tag_call_contact_card") }
    }

    @Test
    fun anAcceptedCallShowsItsAnswer() {
        search("elena")
        app.click("test_tag_call_button")
        // Nothing is pressed after calling: the accepted answer is shown and the call card then
        // goes away.
        app.waitForText("Call accepted")
        app.waitFor { !app.exists("test_tag_call_contact_card") }
    }
}
