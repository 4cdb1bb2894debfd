package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.first
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

/**
 * Awaits the next [SocketResponse.VolumeChangedResponse] from the socket flow.
 *
 * @return The next received volume-changed socket response.
 */
internal suspend fun ConferenceViewModel.awaitVolumeChangedResponse(): SocketResponse.VolumeChangedResponse =
    VolumeChangedFilterFlow(socketServiceApi.socketResponseFlow).first() as SocketResponse.VolumeChangedResponse
