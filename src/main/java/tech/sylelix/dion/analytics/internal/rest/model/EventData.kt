/*
 * One event entry of the request, holding its name, user, timestamp text and payload.
 */
package tech.sylelix.dion.analytics.internal.rest.model

import A5.a_2
import z5.r_2

@a_2(EventDataTypeAdapter.Factory::class)
internal data class EventData(
    val event: String,
    val userId: String,
    val dateTime: String,
    val payload: r_2,
)
