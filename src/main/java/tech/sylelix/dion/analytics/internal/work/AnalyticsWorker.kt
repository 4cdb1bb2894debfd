/*
 * Defines a WorkManager coroutine worker whose doWork reports success at once, without reading
 * input or doing any work.
 */
package tech.sylelix.dion.analytics.internal.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

internal class AnalyticsWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork() = Result.success()
}
