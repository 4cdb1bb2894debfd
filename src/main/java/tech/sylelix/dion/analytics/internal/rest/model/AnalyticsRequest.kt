package tech.sylelix.dion.analytics.internal.rest.model

import A5.a_2

/**
 * Serialised only through its custom adapter, which fixes the field names and order.
 */
@a_2(AnalyticsRequestTypeAdapter.Factory::class)
internal data class AnalyticsRequest(
    val platform: PlatformData,
    val events: List<EventData>
)
