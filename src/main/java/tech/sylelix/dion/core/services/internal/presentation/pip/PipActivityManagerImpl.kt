/*
 * Opens and closes a full-screen PipActivity without transition animations. Each call suspends
 * until the start or the destruction is reported through the objects it hands its continuation to.
 * PipActivity stores itself in PipActivityHolder from onCreate until onDestroy, and closePip
 * finishes the activity it finds there. When the enter animation completes, PipActivity logs and
 * passes Unit to its view model's e0. awaitPipEnter suspends on that same view model's y.
 */
package tech.sylelix.dion.core.services.internal.presentation.pip

import I7.r_2

import Zj.a_2

import android.app.Application
import android.content.Intent
import android.os.Bundle

import b.i

import holder.PipActivityHolder

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

import pip.PipActivityManager
import pip.PipDestroyCallback
import pip.PipDestroyObserver
import pip.PipStartCallbacks

internal class PipActivityManagerImpl() : PipActivityManager {

    override suspend fun openPip(activity: i) {
        val intent =
            Intent(activity, PipActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }

        activity.startActivity(intent)
        // Passing 0 for both animation resources turns off the transition for this activity
        // switch.
        activity.overridePendingTransition(0, 0)

        val job = Fa.b_2.g(coroutineContext)
        val application = activity.applicationContext as Application

        suspendCancellableCoroutine { continuation ->
            PipStartCallbacks(application, job, continuation)
        }
    }

    override suspend fun awaitPipEnter(activity: i) {
        (activity as PipActivity).viewModel.y()
    }

    override suspend fun closePip() {
        // A null holder means no PipActivity is alive, so the method returns without suspending.
        val activity = PipActivityHolder.activity ?: return

        if (activity.isDestroyed) {
            return
        }

        activity.finish()
        activity.overridePendingTransition(0, 0)

        suspendCancellableCoroutine { continuation ->
            val callback = PipDestroyCallback(continuation)

            activity.n.a(PipDestroyObserver(callback, activity))
        }
        // This runs only after the continuation is resumed through the destroy observer.
        a_2.a.j("PipActivity").a("destroyed")
    }

    internal class PipActivity : i() {

        val viewModel: r_2 = G4.b_2.c()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            PipActivityHolder.activity = this
        }

        override fun onDestroy() {
            super.onDestroy()

            PipActivityHolder.activity = null
        }

        override fun onEnterAnimationComplete() {
            super.onEnterAnimationComplete()

            a_2.a.j("PipActivity").a("onEnterAnimationComplete")
            viewModel.e0(Unit)
        }
    }
}
