/*
 * Maps each SocketServiceApi request, such as ConferenceService's constructor parameter, to
 * SocketServiceImpl.
 */
package tech.sylelix.dion.rooms.tcca.di

import dagger.Binds
import dagger.Module
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceImpl

@Module
interface SocketModule {

    @Binds
    fun bindSocketApi(socketServiceImpl: SocketServiceImpl): SocketServiceApi
}
