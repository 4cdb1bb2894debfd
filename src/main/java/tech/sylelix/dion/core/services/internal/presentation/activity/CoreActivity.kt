/*
 * Shows the splash screen during startup, applies window setup chosen by API level, and forwards
 * picture-in-picture, new-intent and leave-hint events to a list of ActivityCallback objects.
 * onCreate starts the initializing job, which runs initialize and then fills callbacks. Every
 * forwarding method checks that job before touching callbacks, because callbacks is lateinit and
 * is assigned only at the job's last step.
 */
package tech.sylelix.dion.core.services.internal.presentation.activity

import C1.k_2

import Fa.b_2

import W1.A0_2
import W1.s0_2
import W1.x_2
import W1.z0_2

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import callback.ActivityCallback

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class CoreActivity : ComponentActivity() {

    /**
     * Becomes an empty list when the provider throws.
     */
    internal lateinit var callbacks: List<ActivityCallback>
    private lateinit var initializing: Job

    /**
     * Reports false until initialization completes. After that it returns true as soon as one
     * callback returns true, and later callbacks are not asked. If a callback throws, it returns
     * false after logging, to Timber when a tree is planted and to Log otherwise.
     */
    override fun onPictureInPictureRequested(): Boolean = initializing.isCompleted && (runCatching {
        callbacks.any { callback -> callback.onPictureInPictureRequested() }
    }.onFailure { error ->
        if (Timber.treeCount > 0) {
            Timber.tag("CoreActivity").e(error)
        } else {
            Log.e("CoreActivity", error.message, error)
        }
    }.getOrNull() ?: false)

    suspend fun initialize() {
        // Returns without waiting if the splash screen cannot be installed; otherwise the splash
        // stays visible until the block given to v clears the keep condition.
        val splashScreen = runCatching { installSplashScreen() }.getOrNull() ?: return
        splashScreen.setKeepOnScreenCondition { true }
        repeat(2) { k_2.j() }
        b_2.g(coroutineContext).v { splashScreen.setKeepOnScreenCondition { false } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val viewHelper = x_2(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        (if (sdkInt >= 35) {
            A0_2(window, viewHelper)
        } else if (sdkInt >= 30) {
            z0_2(window, viewHelper)
        } else {
            s0_2(window, viewHelper)
        }).g()

        // UNDISPATCHED runs initialize on the current thread until its first suspension, so the
        // splash screen is installed before onCreate returns.
        initializing = lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            initialize()
            callbacks = runCatching {
                ActivityCallbacksProvider.provide(this@CoreActivity)
            }.onFailure { error ->
                if (Timber.treeCount > 0) {
                    Timber.tag("CoreActivity").e(error)
                } else {
                    Log.e("CoreActivity", error.message, error)
                }
            }.getOrNull() ?: emptyList()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        runCallback {
            callbacks.forEach { callback -> callback.onNewIntent(intent) }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        runCallback {
            callbacks.forEach { callback -> callback.onUserLeaveHint() }
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        runCallback {
            callbacks.forEach { callback ->
                callback.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
            }
        }
    }

    // Runs the block right away once initialization has completed, otherwise waits for it first.
    private fun runCallback(block: () -> Unit) {
        if (initializing.isCompleted) {
            runCatching { block() }.onFailure { error ->
                if (Timber.treeCount > 0) {
                    Timber.tag("CoreActivity").e(error)
                } else {
                    Log.e("CoreActivity", error.message, error)
                }
            }
        } else {
            // Calls that arrive during startup are deferred. Each one launches its own coroutine,
            // which joins the job and then runs the block against the filled list.
            lifecycleScope.launch {
                initializing.join()
                runCatching { block() }.onFailure { error ->
                    if (Timber.treeCount > 0) {
                        Timber.tag("CoreActivity").e(error)
                    } else {
                        Log.e("CoreActivity", error.message, error)
                    }
                }
            }
        }
    }
}
