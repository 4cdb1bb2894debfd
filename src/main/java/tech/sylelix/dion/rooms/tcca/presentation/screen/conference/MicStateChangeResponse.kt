/*
 * Suspends until the view model's socket response flow yields a mic state change, then returns it
 * with its concrete type.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.first

import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

suspend fun ConferenceViewModel.awaitMicStateChange(): SocketResponse.MicStateChange =
    MicStateChangeFilterFlow(socketServiceApi.socketResponseFlow).first() as SocketResponse.MicStateChange
