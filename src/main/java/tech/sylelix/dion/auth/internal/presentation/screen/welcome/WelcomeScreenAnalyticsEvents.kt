/*
 * Defines the welcome-screen analytics events as a closed set of singleton objects, each pairing
 * an event name with a payload. Every payload subclasses the shared screen payload, so all events
 * report screen "start". Grouped subclasses reuse one event name and vary only one payload field.
 */
package tech.sylelix.dion.auth.internal.presentation.screen.welcome

import tech.sylelix.dion.analytics.api.AnalyticsEvent

internal sealed class WelcomeScreenAnalyticsEvents(
    name: String,
    payload: WelcomeScreenAnalyticsPayload,
) : AnalyticsEvent(
    name, payload,
) {

    object ClickRegistrationStart : WelcomeScreenAnalyticsEvents(
        name = "click_registration",
        payload = WelcomeScreenAnalyticsPayload()
    )

    object ClickConnect : WelcomeScreenAnalyticsEvents(
        name = "click_enter_room_slug",
        payload = WelcomeScreenAnalyticsPayload()
    )

    object ClickSupport : WelcomeScreenAnalyticsEvents(
        name = "click_support",
        payload = ClickSupport.Payload()
    ) {
        class Payload(val place: String = "question") : WelcomeScreenAnalyticsPayload()
    }

    /**
     * Both objects are sent as "click_login" and differ only by the method field, "main" or "sso".
     */
    sealed class AuthAnalytics(
        payload: Payload,
    ) : WelcomeScreenAnalyticsEvents(
        name = "click_login",
        payload = payload
    ) {
        object ClickAuth : AuthAnalytics(Payload(method = "main"))
        object ClickAuthSSO : AuthAnalytics(Payload(method = "sso"))

        class Payload(val method: String) : WelcomeScreenAnalyticsPayload()
    }

    /**
     * Shares the name "click_agreement_info"; the document field tells the agreement tap from the
     * privacy tap.
     */
    sealed class PolicyAnalytics(
        payload: Payload,
    ) : WelcomeScreenAnalyticsEvents(
        name = "click_agreement_info",
        payload = payload
    ) {
        object ClickAgreement : PolicyAnalytics(Payload(document = "agreement"))
        object ClickPrivacy : PolicyAnalytics(Payload(document = "privacy"))

        class Payload(val document: String) : WelcomeScreenAnalyticsPayload()
    }

    open class WelcomeScreenAnalyticsPayload(
        val screen: String = "start",
        ) : AnalyticsEvent.Payload()
}
