/*
 * With no settings stored, as the harness leaves them, launching lands on the device setup screen
 * with its token input.
 */
package tech.sylelix.dion.rooms.tcca

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule
    val app = AppHarness()

    @Test
    fun deviceNotSetUpLandsOnInputScreen() {
        app.launch()
        app.waitForText("Device setup")
        app.waitForTag("test_tag_token_input")
    }
}
