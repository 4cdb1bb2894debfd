package tech.sylelix.dion.rooms.tcca.presentation.screen.estimation

/**
 * Log tag shared by the file's top-level code.
 */
private const val TAG = "EstimationViewModel"
