/*
 * Broadcast receiver that, on each broadcast, injects its IntentProcessor from the shared intent
 * component and then hands the possibly null intent to it.
 */
package tech.sylelix.dion.service.intent.internal.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import injection.IntentComponent
import injection.IntentComponentHolder
import javax.inject.Inject
import processing.IntentProcessor

internal class IntentBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var intentProcessor: IntentProcessor

    override fun onReceive(context: Context, intent: Intent?) {
        context.applicationContext.getSystemService(Any::class.java)
        // Fills the injected fields from the intent component
        (IntentComponentHolder.instance.component.get() as IntentComponent).injectReceiver(this)
        // Injection has to run before this line, because the lateinit processor stays unset until
        // then.
        intentProcessor.process(intent, true)
    }
}
