/*
 * Defines the analytics events sent from the SSO sign-in screen, each a fixed event name paired
 * with a payload whose fields default to constant strings.
 */
package tech.sylelix.dion.auth.internal.presentation.screen.sso.auth

import tech.sylelix.dion.analytics.api.AnalyticsEvent

internal sealed class SSOAuthScreenAnalyticsEvents(
    name: String,
    payload: AnalyticsEvent.Payload,
) : AnalyticsEvent(
    name, payload,
) {

    object ClickAuth : SSOAuthScreenAnalyticsEvents(
        name = "click_login",
        payload = SSOMethod()
    )

    object ClickQRAUth : SSOAuthScreenAnalyticsEvents(
        name = "click_qr_authorization",
        payload = SSOAuthScreenAnalyticsPayload()
    )

    open class SSOAuthScreenAnalyticsPayload(
        val screen: String = "auth_sso",
        ) : AnalyticsEvent.Payload()

    /**
     * Extends the screen payload, so events using it report both screen "auth_sso" and method
     * "sso".
     */
    class SSOMethod(val method: String = "sso") : SSOAuthScreenAnalyticsPayload()
}
