package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

/**
 * Sound levels compare against these thresholds: zero means silent, 30 and 70 bound the average
 * and maximum ranges.
 */
private const val SOUNDLESS_VALUE = 0
private const val AVG_SOUND_LEVEL_THRESHOLD = 30
private const val MAX_SOUND_LEVEL_THRESHOLD = 70
