/*
 * Builds "click_back_button" analytics events for the screens of the auth flow. Each subclass
 * fixes its own screen name and turns its fromSystem flag into the clickOn value, so a caller only
 * picks the screen's class and says which back control was used.
 */
package tech.sylelix.dion.auth.internal.presentation.analytics

import tech.sylelix.dion.analytics.api.AnalyticsEvent

/**
 * Every subclass sends the same event name and differs only in the payload it builds.
 */
sealed class BackButtonAnalytics(payload: BackButtonPayload) : AnalyticsEvent("click_back_button", payload) {

    class BackButtonPayload(val screen: String, val clickOn: String) : Payload()

    /**
     * fromSystem true gives clickOn "back_global" and false gives "back_button", so
     * AuthClickBackButton(true) yields screen "auth" with clickOn "back_global". This mapping is
     * repeated in all seven subclasses, so a change to it has to be made in each one.
     */
    class AuthClickBackButton(fromSystem: Boolean) : BackButtonAnalytics(
        payload = BackButtonPayload(
            screen = "auth",
            clickOn = if (fromSystem) "back_global" else "back_button"
        )
    )

    class RegisterClickBackButton(fromSystem: Boolean) : BackButtonAnalytics(
        payload = BackButtonPayload(
            screen = "register",
            clickOn = if (fromSystem) "back_global" else "back_button"
        )
    )

    /**
     * The screen "confirm" is the same value the registration second-step payload reports.
     */
    class RegisterConfirmClickBackButton(fromSystem: Boolean) : BackButtonAnalytics(
        payload = BackButtonPayload(
            screen = "confirm",
            clickOn = if (fromSystem) "back_global" else "back_button"
        )
    )

    class ResetPasswordClickBackButton(fromSystem: Boolean) : BackButtonAnalytics(
        payload = BackButtonPayload(
            screen = "reset_password",
            clickOn = if (fromSystem) "back_global" else "back_button"
        )
    )

    class ResetPasswordConfirmClickBackButton(fromSystem: Boolean) : BackButtonAnalytics(
        payload = BackButtonPayload(
            screen = "reset_password_confirm",
            clickOn = if (fromSystem) "back_global" else "back_button"
        )
    )

    class QRScanClickBackButton(fromSystem: Boolean) : BackButtonAnalytics(
        payload = BackButtonPayload(
            screen = "qr_scan",
            clickOn = if (fromSystem) "back_global" else "back_button"
        )
    )

    class SSOAuthClickBackButton(fromSystem: Boolean) : BackButtonAnalytics(
        payload = BackButtonPayload(
            screen = "auth_sso",
            clickOn = if (fromSystem) "back_global" else "back_button"
        )
    )
}
