/*
 * Base for named analytics events, each carrying a payload that defaults to an empty one.
 */
package tech.sylelix.dion.analytics.api

abstract class AnalyticsEvent(
    val name: String,
    val payload: Payload = Payload.EmptyPayload(),
) {
    
    abstract class Payload {
        /**
         * Empty payload
         */
        class EmptyPayload : Payload()
    }
}
