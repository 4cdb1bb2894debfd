/*
 * Request body model holding platform data and the event list, serialised through the annotated
 * factory.
 */
package tech.sylelix.dion.analytics.internal.rest.model

import A5.a_2
import G7.q_2
import entity.PendingEvent
import z5.j_2
import z5.r_2

@a_2(AnalyticsRequestTypeAdapter.Factory::class)
internal data class AnalyticsRequest(
    val platform: PlatformData,
    val events: List<EventData>
)

internal fun PendingEvent.toEventData(
    gson: j_2,
): EventData {
    /**
     * A payload for which q_2.C returns true becomes an empty r_2. Any other payload is passed to
     * gson.c with the r_2 class and cast.
     */
    val parsedPayload = if (q_2.C(payload)) r_2() else gson.c(r_2::class.java, payload) as r_2
    return EventData(
        event = event,
        userId = userId,
        dateTime = date.toString(),
        payload = parsedPayload,
    )
}
