/*
 * Defines registration analytics events as singleton objects over two payload bases: first-step
 * events report screen "register" and second-step events report "confirm". Policy-link and
 * checkbox events nest their own Payload classes, which extend the first-step base and add a
 * document or checkStatus field.
 */
package tech.sylelix.dion.auth.internal.presentation.screen.registration

import tech.sylelix.dion.analytics.api.AnalyticsEvent

sealed class RegistrationScreenAnalyticsEvents(name: String, payload: Payload) : AnalyticsEvent(name, payload) {

    open class RegistrationFirstStepAnalyticsPayload(val screen: String = "register") : Payload()

    open class RegistrationSecondStepAnalyticsPayload(
        val screen: String = "confirm"
    ) : Payload()

    /**
     * Reports screen "confirm" through the second-step payload.
     */
    object ClickGetPin : RegistrationScreenAnalyticsEvents(
        "click_get_pin", RegistrationSecondStepAnalyticsPayload()
    )

    /**
     * This event and ClickRegistrationConfirm share the name "click_registration"; this one
     * reports "register" and the other reports "confirm".
     */
    object ClickRegistrationFinish : RegistrationScreenAnalyticsEvents(
        "click_registration", RegistrationFirstStepAnalyticsPayload()
    )

    object ClickRegistrationConfirm : RegistrationScreenAnalyticsEvents(
        "click_registration", RegistrationSecondStepAnalyticsPayload()
    )

    sealed class PolicyAnalytics(payload: Payload) :
        RegistrationScreenAnalyticsEvents("click_agreement_info", payload) {
        class Payload(val document: String) : RegistrationFirstStepAnalyticsPayload()

        object ClickAgreement : PolicyAnalytics(
            Payload(document = "agreement")
        )

        object ClickPrivacy : PolicyAnalytics(
            Payload(document = "privacy")
        )
    }

    sealed class PolicyCheckBoxAnalytics(payload: Payload) :
        RegistrationScreenAnalyticsEvents("click_agreement_check_box", payload) {
        /**
         * checkStatus is sent as the string "true" or "false" rather than a Boolean, and the two
         * objects below fix its value.
         */
        class Payload(val checkStatus: String) : RegistrationFirstStepAnalyticsPayload()

        object ClickTrue : PolicyCheckBoxAnalytics(
            Payload(checkStatus = "true")
        )

        object ClickFalse : PolicyCheckBoxAnalytics(
            Payload(checkStatus = "false")
        )
    }
}
