package tech.sylelix.dion.rooms.tcca.presentation.screen.common

/**
 * Marker type for a screen's state; each ViewModel exposes one through state.
 */
interface State
