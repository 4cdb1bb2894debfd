@file:JvmName("MainViewModelKt")

package tech.sylelix.dion.rooms.tcca.presentation.screen.main

/**
 * Log tag shared by top-level functions in this file, named after the view model.
 */
private const val TAG = "MainViewModel"
