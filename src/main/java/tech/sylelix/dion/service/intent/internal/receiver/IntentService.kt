/*
 * Unbound service that works like the broadcast receiver: each start command injects the
 * IntentProcessor from the shared intent component, passes the intent on, and returns the default
 * Service start mode.
 */
package tech.sylelix.dion.service.intent.internal.receiver

import android.app.Service
import android.content.Intent
import android.os.IBinder
import injection.IntentComponent
import injection.IntentComponentHolder
import javax.inject.Inject
import processing.IntentProcessor

internal class IntentService : Service() {
    @Inject
    lateinit var intentProcessor: IntentProcessor

    /**
     * Binding is not supported, so returning null means clients cannot bind to this service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        applicationContext.getSystemService(Any::class.java)
        // Fills the injected fields from the intent component
        (IntentComponentHolder.instance.component.get() as IntentComponent).injectService(this)
        intentProcessor.process(intent, true)
        return super.onStartCommand(intent, flags, startId)
    }
}
