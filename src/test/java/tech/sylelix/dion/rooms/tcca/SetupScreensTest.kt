package tech.sylelix.dion.rooms.tcca

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.Preferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager

@RunWith(RobolectricTestRunner::class)
class SetupScreensTest {
    /**
     * The get: target puts the annotation on the property's getter, where JUnit looks for rules.
     */
    @get:Rule
    val app = AppHarness()

    /** Types as a person does: the field is saved (500 ms after typing stops) before the next one. */
    private fun type(tag: String, text: String, key: Preferences.Key<String>, stored: String = text) {
        // The field may not be on screen yet right after launch, so its tag is awaited before
        // typing.
        app.waitForTag(tag)
        app.node(tag).performTextInput(text)
        app.waitFor { app.stored(key) == stored }
    }

    private fun fillInput(token: String = app.standIn.data.token, url: String = app.standIn.url) {
        val room = app.standIn.data.room
        app.launch()
        type("test_tag_token_input", token, SettingsDataStoreManager.tokenKey)
        // The URL is expected back without spaces, so "not a url" is awaited as "notaurl" in the
        // store.
        type("test_tag_drcs_url_input", url, SettingsDataStoreManager.drcsUrlKey, url.replace(" ", ""))
        type("test_tag_room_name_input", room.name, SettingsDataStoreManager.roomNameKey)
        type("test_tag_mail_account_input", room.mailbox, SettingsDataStoreManager.mailAccountKey)
        type("test_tag_dion_account_input", room.slug, SettingsDataStoreManager.dionAccountKey)
        type("test_tag_wifi_input", room.wifi, SettingsDataStoreManager.wifiKey)
    }

    private fun setUpFromInput() {
        fillInput()
        app.click("test_tag_next_button")
        app.waitForTag("test_tag_backgrounds")
    }

    @Test
    fun continueChecksTheRoomAndOpensChooseBackgroundWithTheSocketAssociated() {
        setUpFromInput()
        val room = app.standIn.data.room
        assertEquals(app.standIn.data.token, app.stored(SettingsDataStoreManager.tokenKey))
        assertEquals(app.standIn.url, app.stored(SettingsDataStoreManager.drcsUrlKey))
        assertEquals(room.ownerId, app.stored(SettingsDataStoreManager.ownerIdKey))
        assertEquals(room.orgId, app.stored(SettingsDataStoreManager.orgIdKey))
        // Pings can fall anywhere in the stream, so they are dropped before checking that connect
        // comes first and associate second.
        val methods = app.standIn.socketRequests.map { it.get("method").asString }
        assertEquals(listOf("connect", "tcca:request:associate"), methods.filter { it != "ping" }.take(2))
        // The monitoring registration arrives after the screen changes, so it is awaited before
        // first() is read.
        app.waitFor { app.standIn.monitoring.isNotEmpty() }
        assertEquals("Android", app.standIn.monitoring.first().get("OS").asString)
    }

    @Test
    fun wrongTokenShowsItsErrorAndStaysOnInput() {
        fillInput(token = "wrong-token")
        app.click("test_tag_next_button")
        app.waitForText("Incorrect token")
        assert(app.exists("test_tag_token_input"))
        // An empty list shows the token error stopped the flow before any socket request.
        assert(app.standIn.socketRequests.isEmpty())
    }

    @Test
    fun fieldsEditedWithinTheSaveDelayAreAllSaved() {
        app.launch()
        app.waitForTag("test_tag_token_input")
        app.node("test_tag_token_input").performTextInput("token-1")
        // The room name is typed at once, inside the token's save delay; the token assert then
        // shows the first pending save was not lost.
        app.node("test_tag_room_name_input").performTextInput("Room 1")
        app.waitFor { app.stored(SettingsDataStoreManager.roomNameKey) == "Room 1" }
        assertEquals("token-1", app.stored(SettingsDataStoreManager.tokenKey))
    }

    @Test
    fun invalidUrlIsRefusedWhereTyped() {
        // fillInput has already waited for "notaurl" to be stored, so the check here is on the
        // message and the disabled button.
        fillInput(url = "not a url")
        app.waitForText("Invalid URL")
        app.node("test_tag_next_button").assertIsNotEnabled()
    }

    @Test
    fun chosenBackgroundAndContinueOpenMainAndTheNextLaunchGoesStraightToMain() {
        setUpFromInput()
        // Index 2 is the third item, which matches backgroundIndex 2 below.
        app.compose.onAllNodes(hasTestTag("test_tag_background_item"), useUnmergedTree = true)[2].performClick()
        app.waitFor { app.stored(SettingsDataStoreManager.backgroundIndex) == 2 }
        app.click("test_tag_next_button")
        app.waitForTag("test_tag_list_events")
        // Waiting for isReadyToUse before relaunching makes the second launch test the stored flag
        // rather than a race.
        app.waitFor { app.stored(SettingsDataStoreManager.isReadyToUse) == true }
        app.launch()
        app.waitForTag("test_tag_list_events")
    }
}
