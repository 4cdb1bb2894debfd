/*
 * Suspends until the view model's socket response flow yields a camera state change, then returns
 * it with its concrete type.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.first

import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

suspend fun ConferenceViewModel.awaitCameraStateChange(): SocketResponse.CameraStateChange =
    CameraStateChangeFilterFlow(socketServiceApi.socketResponseFlow).first() as SocketResponse.CameraStateChange
