/*
 * Marker type for user events passed to BaseViewModel.onAction.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.common

interface Action
