/*
 * Gives each screen and dialog the base route string used for navigation; Router adds a slash and
 * a JSON argument to some of them.
 */
package tech.sylelix.dion.rooms.tcca.presentation.navigation

enum class NavigationRoute(val route: String) {
    LOADING_SCREEN("loading_screen"),
    INPUT_SCREEN("input_screen"),
    CHOOSE_BACKGROUND_SCREEN("choose_background_screen"),
    MAIN_SCREEN("main_screen"),
    CONFERENCE_SCREEN("conference_screen"),
    JOIN_SCREEN("join_screen"),
    SHARE_SCREEN("share_screen"),
    PIN_CODE_DIALOG("pin_code_dialog"),
    EXIT_DIALOG("exit_dialog"),
    ESTIMATION_DIALOG("estimation_dialog")
}
