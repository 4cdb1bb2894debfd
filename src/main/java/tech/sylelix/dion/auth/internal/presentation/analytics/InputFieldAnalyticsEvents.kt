/*
 * Builds the "click_input_box" event: ClickInputField passes the screen through unchanged and
 * copies the n value of the given InputFieldType into clickOn.
 */
package tech.sylelix.dion.auth.internal.presentation.analytics

import F9.a_2 as InputFieldType
import tech.sylelix.dion.analytics.api.AnalyticsEvent

sealed class InputFieldAnalyticsEvents(payload: InputFieldPayload) :
    AnalyticsEvent("click_input_box", payload) {

    class InputFieldPayload(val clickOn: String, val screen: String) : Payload()

    class ClickInputField(screen: String, type: InputFieldType) : InputFieldAnalyticsEvents(
        payload = InputFieldPayload(
            clickOn = type.n,
            screen = screen
        )
    )
}
