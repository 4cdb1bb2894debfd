/*
 * Tests the main screen of a set-up device: today's events, and expanding and starting cards. It
 * also covers switching and ending events, refused quick conferences, and the join and share
 * screens. Every test launches through openMain or openMainWithToken. Tests that press Start wait
 * for association first, directly or through startRunningEvent.
 */
package tech.sylelix.dion.rooms.tcca

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val app = AppHarness()

    @Before
    fun setUp() {
        app.setUpDevice()
    }

    private fun openMain() {
        app.launch()
        app.waitForTag("test_tag_list_events")
        // Waiting for an organizer's name as well as the list means the events themselves are on
        // screen.
        app.waitForText("Boris Petrov")
    }

    @Test
    fun showsTodaysEventsWithTheNextOneMarkedAndACardExpands() {
        openMain()
        assertTrue(app.shows("Wi-Fi: RoomWiFi"))
        assertTrue(app.shows("Next event in"))
        app.waitForTag("test_tag_count_down_latch")
        assertTrue(app.exists("test_tag_current_date_time"))
        app.clickNth("test_tag_expand_button", 0)
        // The expanded card shows the event link built from standIn's URL and the slug.
        app.waitForText("${app.standIn.url}/event/daily-standup")
        assertTrue(app.shows("Anna Ivanova"))
    }

    @Test
    fun anEventBeforeItsStartWindowCannotBeStarted() {
        openMain()
        app.waitFor { app.count("test_tag_event") == 3 }
        // The retrospective starts in 90 minutes: its card has no expand button, so no Start.
        assertEquals(2, app.count("test_tag_expand_button"))
    }

    @Test
    fun startingAnEventOpensItsConference() {
        openMain()
        app.startRunningEvent()
        assertEquals("daily-standup", app.socketRequests("connect").last().getAsJsonObject("params").get("slug").asString)
        app.node("test_tag_volume_level_value").assertExists()
        // The conference opens at level 50.
        assertEquals("50", app.text("test_tag_volume_level_value"))
    }

    @Test
    fun anEventWithAnAccessCodeOpensThePinCodeDialog() {
        openMain()
        app.waitForAssociated()
        // Card index 1 is the event with an access code, so Start opens the pin dialog.
        app.clickNth("test_tag_expand_button", 1)
        app.click("test_tag_button_start_conference")
        app.waitForTag("test_tag_input_enter_pin_code")
        assertTrue(app.shows("Access code for design-review"))
    }

    @Test
    fun switchingToAnotherEventAsksThenDisconnectsAndStartsIt() {
        openMain()
        app.startRunningEvent()
        app.click("test_tag_button_navigation_main_screen")
        app.waitForText("End of event")
        // Starting a second event while one runs asks first; Go disconnects the running event
        // before connecting the new one.
        app.clickNth("test_tag_expand_button", 1)
        app.click("test_tag_button_start_conference")
        app.waitForTag("test_tag_title_dialog_connect_to_new_event")
        app.click("test_tag_go_button")
        app.waitFor { app.socketRequests("connect").size == 2 }
        val methods = app.standIn.socketRequests.map { it.get("method").asString }.filter { it.startsWith("tcca:request:") }
        // The order is compared exactly, so a missing or moved disconnect fails the test.
        assertEquals(listOf("associate", "connect", "disconnect", "connect"), methods.map { it.removePrefix("tcca:request:") })
        assertEquals("design-review", app.socketRequests("connect").last().getAsJsonObject("params").get("slug").asString)
    }

    @Test
    fun returnToConferenceReopensIt() {
        openMain()
        app.startRunningEvent()
        app.click("test_tag_button_navigation_main_screen")
        app.click("test_tag_button_back_to_conference")
        app.waitForTag("test_tag_volume_level_value")
    }

    @Test
    fun endOfEventDisconnectsAndAsksForARating() {
        openMain()
        app.startRunningEvent()
        app.click("test_tag_button_navigation_main_screen")
        app.click("test_tag_button_exit_conference")
        app.waitForTag("test_tag_estimation_title")
        // Exiting from the main screen sends exactly one disconnect, for the running event's slug.
        assertEquals("daily-standup", app.socketRequests("disconnect").single().getAsJsonObject("params").get("slug").asString)
    }

    @Test
    fun quickConferenceConnectsToANewTemporarySlug() {
        openMain()
        app.waitForAssociated()
        app.click("test_tag_button_quick_conference")
        app.waitForTag("test_tag_volume_level_value")
        // A quick conference connects to a new slug with the temp- prefix rather than a listed
        // event.
        assertTrue(app.socketRequests("connect").last().getAsJsonObject("params").get("slug").asString.startsWith("temp-"))
    }

    @Test
    fun quickConferenceRefusedByTheServerShowsItsMessage() {
        // This overwrites the token setUpDevice stored, so standIn refuses the quick conference
        // and the app shows its message as a toast.
        openMainWithToken("not-the-token")
        app.click("test_tag_button_quick_conference")
        // Robolectric records toasts; null means none has been shown yet.
        app.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Quick conference: access denied", ShadowToast.getTextOfLatestToast())
    }

    private fun openMainWithToken(token: String) {
        app.store { it[SettingsDataStoreManager.tokenKey] = token }
        app.launch()
        app.waitForTag("test_tag_button_quick_conference")
    }

    @Test
    fun joinAndShareButtonsOpenThoseScreens() {
        openMain()
        app.click("test_tag_button_connect_to_conference")
        app.waitForTag("test_tag_input_meeting_text_field")
        app.click("test_tag_close_screen_button")
        app.click("test_tag_button_share")
        // The share screen is recognized by its conference QR code.
        app.waitForTag("test_tag_qr_code_conference")
    }

    @Test
    fun aConferenceEndedByItsModeratorShowsTheDialogThenTheRating() {
        openMain()
        app.startRunningEvent()
        // standIn ends the conference from the server side; the app shows a dialog whose Exit
        // button leads to the rating screen.
        app.standIn.endConference("daily-standup")
        app.waitForText("The moderator ended the conference")
        app.clickText("Exit")
        app.waitForTag("test_tag_estimation_title")
    }
}
