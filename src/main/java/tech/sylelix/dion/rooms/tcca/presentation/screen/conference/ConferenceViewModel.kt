package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

/**
 * Volume is bounded to the inclusive range 0..100.
 */
const val MIN_VOLUME_VALUE = 0
const val MAX_VOLUME_VALUE = 100
const val MIN_LENGTH_SEARCH_STRING_VALUE = 3

private const val TAG = "ConferenceViewModel"
