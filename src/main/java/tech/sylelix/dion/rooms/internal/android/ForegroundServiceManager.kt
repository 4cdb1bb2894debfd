/*
 * Keeps the app in the foreground for as long as a calling coroutine stays active. A caller either
 * polls active notifications for an id or passes a notification directly. startForeground stores
 * the notification, crash reporter and caller's job in the service's companion fields, starts the
 * service, then suspends until cancelled. onStartCommand reads those fields to enter the
 * foreground, and stops the service if nothing is pending or the job has already ended.
 */
package tech.sylelix.dion.rooms.internal.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import reporting.CrashReporter
import util.retry

class ForegroundServiceManager(
    private val context: Context,
    private val crashReporter: CrashReporter,
) {
    /**
     * Serializes startForeground calls; because the holder suspends until cancelled, a second
     * caller waits until the first job ends.
     */
    private val mutex = Mutex()

    /**
     * Checks the active notifications once a second and starts the foreground service
     * with the one that has the given id.
     */
    suspend fun monitorNotification(id: Int) {
        while (coroutineContext.isActive) {
            val service = context.getSystemService(NotificationManager::class.java)

            // Matches against this app's currently shown notifications; if none has the id, the
            // next tick tries again.
            val notification = service.activeNotifications.firstOrNull { it.id == id }?.notification
            if (notification != null) {
                // Suspends until cancellation, so once a match is found the loop does not run
                // again.
                startForeground(id, notification)
            }

            delay(1.seconds)
        }
    }

    /**
     * Hands the notification over to [Service] and starts it, holding the lock until the calling coroutine is cancelled.
     */
    suspend fun startForeground(id: Int, notification: Notification) {
        mutex.withLock {
            val intent = Intent(context, Service::class.java)

            // The service reads these shared fields rather than intent extras, so they must be set
            // before the start call.
            Service.pendingNotification = id to notification
            Service.crashReporter = crashReporter
            Service.foregroundState = coroutineContext.job

            // Stops the service when the caller's job completes or is cancelled.
            coroutineContext.job.invokeOnCompletion { context.stopService(intent) }
            retry(times = Int.MAX_VALUE, block = { context.startService(intent) })
            awaitCancellation()
        }
    }

    /**
     * Service that puts the pending notification into the foreground
     */
    class Service : android.app.Service() {

        /**
         * State handed from the manager to the service; it is written under the manager's mutex
         * and read in onStartCommand.
         */
        companion object {
            var pendingNotification: Pair<Int, Notification>? = null
            var foregroundState: Job? = null
            var instance: Service? = null
            var crashReporter: CrashReporter? = null
        }

        override fun onCreate() {
            super.onCreate()
            instance = this
            Zj.a_2.j("RoomsForegroundService")
            Zj.a_2.a("create")
        }

        override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
            Zj.a_2.j("RoomsForegroundService")
            Zj.a_2.a("start")

            // Copied to a local so the null check still holds for the destructuring below, since
            // the shared field can change.
            val intentPendingNotification = pendingNotification
            if (intentPendingNotification != null) {
                val (id, notification) = intentPendingNotification
                runCatching {
                    when {
                        // Android 14 and later, then Android 10 and later, take separate start
                        // paths; older versions call the plain startForeground.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                            M1.s_2.a(this, id, notification)
                        }

                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                            M1.r_2.a(this, id, notification)
                        }

                        else -> {
                            startForeground(id, notification)
                        }
                    }

                    // If the caller's job already ended, its stop handler may have fired before
                    // this start, so the service leaves the foreground and stops itself.
                    if (foregroundState?.isActive == true) {
                        Zj.a_2.j("RoomsForegroundService")
                        Zj.a_2.a("started foreground")
                    } else {
                        // Oops, we have started and stopped foreground immediately
                        stopForegroundQuietly()
                        stopSelf()
                        Zj.a_2.j("RoomsForegroundService")
                        Zj.a_2.a("started and stopped foreground immediately")
                    }
                }.onFailure {
                    // A failure to enter the foreground is reported as fatal and the service
                    // stops.
                    crashReporter?.report(it, nonFatal = false, navigateToLog = true)
                    stopForegroundQuietly()
                    stopSelf()
                }
            } else {
                Zj.a_2.j("RoomsForegroundService")
                // Reached when started with nothing pending, for example after onDestroy cleared
                // it.
                Zj.a_2.b("null notification, dit not start foreground")
                stopForegroundQuietly()
                stopSelf()
            }

            return super.onStartCommand(intent, flags, startId)
        }

        override fun onBind(intent: Intent?): IBinder? = null

        override fun onTaskRemoved(rootIntent: Intent?) {
            super.onTaskRemoved(rootIntent)
            Zj.a_2.j("RoomsForegroundService")
            Zj.a_2.a("taskRemoved")
        }

        override fun onDestroy() {
            super.onDestroy()
            instance = null
            // A later start without a new startForeground call then finds nothing pending and
            // stops.
            pendingNotification = null

            Zj.a_2.j("RoomsForegroundService")
            Zj.a_2.a("destroy")
        }

        private fun stopForegroundQuietly() {
            // DETACH keeps the notification shown after leaving the foreground; failures are
            // caught, not thrown.
            runCatching { stopForeground(STOP_FOREGROUND_DETACH) }
                .onFailure {
                    Zj.a_2.c(it)
                }
        }
    }
}
