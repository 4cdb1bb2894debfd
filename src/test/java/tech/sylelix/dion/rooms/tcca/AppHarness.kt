/*
 * Wraps an empty Compose rule and an ActivityScenario so a test can store settings, launch
 * MainActivity, drive it by test tag or text, and read what standIn recorded. Settings go in
 * through setUpDevice or store before launch(). Every finder searches the unmerged semantics tree.
 * Every wait or click helper polls through waitFor, which also moves the main looper's clock.
 */
package tech.sylelix.dion.rooms.tcca

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import drcs.DrcsStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.shadows.ShadowLooper
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import tech.sylelix.dion.rooms.tcca.data.getDataStore
import java.util.concurrent.TimeUnit

/**
 * A test's DRCS stand-in and app: settings written to the DataStore before MainActivity starts,
 * waits that let the app's main-thread timers run, and the stand-in stopped after the test.
 */
class AppHarness : TestRule {
    /**
     * Being empty, the rule starts no activity; launch() starts MainActivity, and this rule finds
     * and idles the composition it shows.
     */
    val compose: ComposeTestRule = createEmptyComposeRule(Dispatchers.Main)
    lateinit var standIn: DrcsStandIn
    private var scenario: ActivityScenario<MainActivity>? = null
    val context: Context get() = ApplicationProvider.getApplicationContext()
    private val store get() = context.getDataStore()

    private val resources = object : ExternalResource() {
        override fun before() {
            standIn = DrcsStandIn().start()
            // Clearing the store first means a test that writes no settings launches as an unset
            // device.
            runBlocking { store.edit { it.clear() } }
        }

        override fun after() {
            scenario?.close()
            standIn.shutdown()
        }
    }

    /**
     * resources is outermost, so standIn starts and the store is cleared before the compose rule
     * begins, and both are undone after it ends.
     */
    override fun apply(base: org.junit.runners.model.Statement, description: org.junit.runner.Description) =
        RuleChain.outerRule(resources).around(compose).apply(base, description)

    /** Stores the room's settings as a finished setup leaves them. */
    fun setUpDevice(readyToUse: Boolean = true, chiefRoom: Boolean = false) = runBlocking {
        // Every value comes from standIn, so the stored server URL and token point the app at
        // standIn once it launches.
        val room = standIn.data.room
        store.edit {
            it[SettingsDataStoreManager.tokenKey] = standIn.data.token
            it[SettingsDataStoreManager.drcsUrlKey] = standIn.url
            it[SettingsDataStoreManager.roomNameKey] = room.name
            it[SettingsDataStoreManager.mailAccountKey] = room.mailbox
            it[SettingsDataStoreManager.dionAccountKey] = room.slug
            it[SettingsDataStoreManager.wifiKey] = room.wifi
            it[SettingsDataStoreManager.wifiPwdKey] = room.wifiPwd
            it[SettingsDataStoreManager.ownerIdKey] = room.ownerId
            it[SettingsDataStoreManager.orgIdKey] = room.orgId
            it[SettingsDataStoreManager.isChiefRoomEnabledKey] = chiefRoom
            it[SettingsDataStoreManager.isReadyToUse] = readyToUse
        }
    }

    fun store(edit: (MutablePreferences) -> Unit) = runBlocking { store.edit { edit(it) } }

    fun <T> stored(key: Preferences.Key<T>): T? = runBlocking { store.data.first()[key] }

    fun launch(): ActivityScenario<MainActivity> {
        // Closing the previous scenario first leaves a single activity for after() to close.
        scenario?.close()
        return ActivityScenario.launch(MainActivity::class.java).also {
            scenario = it
        }
    }


    fun onActivity(block: (MainActivity) -> Unit) {
        scenario!!.onActivity(block)
        compose.waitForIdle()
    }

    /** Lets the app run, its main-thread clock too, until condition holds. */
    fun waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        // A condition already true returns at once. Otherwise each round advances the main looper
        // by 100 ms, sleeps 20 ms of real time and waits for Compose to settle.
        while (!condition()) {
            // On timeout it throws IllegalStateException with the semantics tree printed, or null
            // if printing fails.
            check(System.currentTimeMillis() < end) {
                "timed out waiting; the screen shows:\n" + runCatching { compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }.getOrNull()
            }
            // Advancing the looper clock runs tasks posted with a delay up to that time, so app
            // timers progress.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            compose.waitForIdle()
        }
    }

    /**
     * Both search the unmerged tree, so a tag or text on a child inside a merged node such as a
     * button is found; shows matches substrings.
     */
    fun exists(tag: String) = compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** The text a tagged element shows. */
    fun text(tag: String) = node(tag).fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)?.joinToString()

    fun waitForTag(tag: String) = waitFor { exists(tag) }
    fun waitForText(text: String) = waitFor { shows(text) }

    fun node(tag: String): SemanticsNodeInteraction = compose.onNode(hasTestTag(tag), useUnmergedTree = true)

    fun click(tag: String) {
        waitForTag(tag)
        // Scrolling first brings a node in a scrolling container into view; a node with no
        // scrollable ancestor skips it, since that failure is ignored.
        node(tag).performScrollToIfScrollable().performClick()
        compose.waitForIdle()
    }

    fun clickText(text: String) {
        waitForText(text)
        // The wait accepts a substring, but this click needs a node whose text equals text
        // exactly.
        compose.onNode(hasText(text), useUnmergedTree = true).performClick()
        compose.waitForIdle()
    }

    fun clickNth(tag: String, index: Int) {
        // index is zero-based: index 1 waits for at least two tagged nodes.
        waitFor { compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().size > index }
        compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true)[index].performClick()
        compose.waitForIdle()
    }

    fun count(tag: String) = compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().size

    /** Waits until the room's socket is associated, so requests may go out. */
    fun waitForAssociated() {
        waitFor { standIn.socketRequests.any { it.get("method").asString == "tcca:request:associate" } }
        // Seeing the request only shows it was sent; the fixed real-time pause leaves the app time
        // to take the server's reply.
        Thread.sleep(300)
    }

    /**
     * method is the part after tcca:request:, so volume selects frames whose method is
     * tcca:request:volume.
     */
    fun socketRequests(method: String) = standIn.socketRequests.filter { it.get("method").asString == "tcca:request:$method" }

    /** From the Main screen of a set-up device: starts the running event (its first card). */
    fun startRunningEvent() {
        waitForAssociated()
        clickNth("test_tag_expand_button", 0)
        click("test_tag_button_start_conference")
        waitForTag("test_tag_volume_level_value")
    }

    private fun SemanticsNodeInteraction.performScrollToIfScrollable() = apply { runCatching { performScrollTo() } }
}
