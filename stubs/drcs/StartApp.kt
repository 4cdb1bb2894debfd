// The start command's host part: under Robolectric (the Android host here) it starts the DRCS
// stand-in, then App and MainActivity, waits for the first screen the app reaches and prints it.
// Run it with: mvn -B test -Dtest=StartApp
package drcs

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.sylelix.dion.rooms.tcca.MainActivity

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    // Effects run on the main thread, as Compose runs them in the app.
    val rule = createAndroidComposeRule<MainActivity>(Dispatchers.Main)

    @Test
    fun start() {
        val standIn = DrcsStandIn().start()
        val room = standIn.data.room
        println(
            """
            |DRCS stand-in running. Type on the Input screen:
            |  Token: ${standIn.data.token}
            |  DRCS URL: ${standIn.url}
            |  Room name: ${room.name}
            |  Room mailbox: ${room.mailbox}
            |  Room account: ${room.slug}
            |  Wi-Fi: ${room.wifi} / ${room.wifiPwd}
            """.trimMargin()
        )
        rule.waitUntil(10_000) { rule.onRoot().printToString().contains("Text = ") }
        println("First screen:\n" + rule.onRoot().printToString(maxDepth = Int.MAX_VALUE))
        standIn.shutdown()
    }
}
