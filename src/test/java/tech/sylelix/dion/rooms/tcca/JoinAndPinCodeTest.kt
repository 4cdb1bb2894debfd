/*
 * Covers joining by meeting code and the access-code dialog. setUp launches a set-up device, waits
 * for association and opens the join screen. Each test types a code and checks the screen and the
 * connect or pin_code_enter requests.
 */
package tech.sylelix.dion.rooms.tcca

import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinAndPinCodeTest {
    @get:Rule
    val app = AppHarness()

    @Before
    fun setUp() {
        app.setUpDevice()
        app.launch()
        app.waitForAssociated()
        app.click("test_tag_button_connect_to_conference")
    }

    private fun join(code: String) {
        app.waitForTag("test_tag_input_meeting_text_field")
        app.node("test_tag_input_meeting_text_field").performTextInput(code)
        app.click("test_tag_connect_button")
    }

    private fun enterPin(pin: String) {
        app.waitForTag("test_tag_input_enter_pin_code")
        // Replacement rather than input, so a retried pin overwrites the previous one in the same
        // field.
        app.node("test_tag_input_enter_pin_code").performTextReplacement(pin)
        app.click("test_tag_enter_button")
    }

    @Test
    fun joiningByCodeOpensTheConference() {
        // The code typed is daily-standup, the slug the connect request must carry.
        join("Daily Standup".replace(" ", "-"))
        app.waitForTag("test_tag_volume_level_value")
        assertEquals("daily-standup", app.socketRequests("connect").single().getAsJsonObject("params").get("slug").asString)
    }

    @Test
    fun anUnknownCodeShowsEventNotFound() {
        join("no-such-event")
        app.waitForText("Event not found")
        // An unknown code never reaches a connect request.
        assertTrue(app.socketRequests("connect").isEmpty())
    }

    @Test
    fun aConferenceWithAnAccessCodeIsJoinedThroughTheDialog() {
        join("design-review")
        enterPin("123456")
        app.waitForTag("test_tag_volume_level_value")
        // The pin goes out as event_access_code in a single pin_code_enter request.
        assertEquals("123456", app.socketRequests("pin_code_enter").single().getAsJsonObject("params").get("event_access_code").asString)
    }

    @Test
    fun wrongCodesWarnThenBanAndTheBannedViewLeadsToMain() {
        join("design-review")
        // Three wrong pins: the first warns, the second warns of the last try, and the third shows
        // the banned view.
        enterPin("111111")
        app.waitForText("Wrong code")
        enterPin("222222")
        app.waitForText("Wrong code. Last try")
        enterPin("333333")
        app.waitForTag("test_tag_title_window_account_banned")
        app.click("test_tag_go_to_main_button")
        app.waitForTag("test_tag_list_events")
    }
}
