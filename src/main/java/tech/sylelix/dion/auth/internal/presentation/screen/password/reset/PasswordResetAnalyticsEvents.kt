/*
 * Defines password-reset analytics events as singleton objects. The payload bases default screen
 * to "reset_password" for the first step and to "reset_password_confirm" for the second.
 */
package tech.sylelix.dion.auth.internal.presentation.screen.password.reset

import tech.sylelix.dion.analytics.api.AnalyticsEvent

sealed class PasswordResetAnalyticsEvents(name: String, payload: Payload) : AnalyticsEvent(name, payload) {
    open class PasswordResetFirstStepAnalyticsPayload(val screen: String = "reset_password") : Payload()

    open class PasswordResetSecondStepAnalyticsPayload(
        val screen: String = "reset_password_confirm"
    ) : Payload()

    object ClickGetPinFirstStep : PasswordResetAnalyticsEvents(
        "click_get_pin", PasswordResetFirstStepAnalyticsPayload()
    )

    /**
     * This event has the same "click_get_pin" name as ClickGetPinFirstStep, so only the payload's
     * screen tells the two steps apart.
     */
    object ClickGetPinSecondStep : PasswordResetAnalyticsEvents(
        "click_get_pin", PasswordResetSecondStepAnalyticsPayload()
    )

    object ClickResetPassword : PasswordResetAnalyticsEvents(
        "click_reset_password", PasswordResetSecondStepAnalyticsPayload()
    )
}
