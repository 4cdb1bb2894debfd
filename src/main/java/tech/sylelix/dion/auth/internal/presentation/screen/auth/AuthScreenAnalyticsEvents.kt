/*
 * Defines auth-screen analytics events as singleton objects whose payloads default screen to
 * "auth". The two login events share the name "click_login" and are told apart only by method
 * "main" or "sso".
 */
package tech.sylelix.dion.auth.internal.presentation.screen.auth

import tech.sylelix.dion.analytics.api.AnalyticsEvent

sealed class AuthScreenAnalyticsEvents(name: String, payload: Payload) : AnalyticsEvent(name, payload) {
    open class AuthScreenAnalyticsPayload(val screen: String = "auth") : Payload()
    sealed class AuthAnalytics(payload: Payload) : AuthScreenAnalyticsEvents("click_login", payload) {
        class Payload(val method: String) : AuthScreenAnalyticsPayload()

        object ClickAuth : AuthAnalytics(Payload("main"))

        object ClickAuthSSO : AuthAnalytics(Payload("sso"))
    }

    /**
     * Sends the base payload as it is, so only screen "auth" is reported.
     */
    object ClickQRAUth : AuthScreenAnalyticsEvents(
        "click_qr_authorization", AuthScreenAnalyticsPayload()
    )

    object ClickResetPassword : AuthScreenAnalyticsEvents(
        "click_reset_password", AuthScreenAnalyticsPayload()
    )
}
