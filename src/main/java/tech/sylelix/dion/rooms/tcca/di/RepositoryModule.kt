/*
 * Binds domain interfaces to their implementations, so Dagger supplies the implementation wherever
 * an interface is requested. The @Binds methods are never called. Each implementation's own scope
 * annotation decides whether it is shared.
 */
package tech.sylelix.dion.rooms.tcca.di

import dagger.Binds
import dagger.Module
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.core.ErrorHandlerImpl
import tech.sylelix.dion.rooms.tcca.data.rest.repository.DrcsRepositoryImpl
import tech.sylelix.dion.rooms.tcca.data.storage.ConferenceDataStorageImpl
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage

@Module
interface RepositoryModule {

    @Binds
    fun bindDrcsRepository(drcsRepository: DrcsRepositoryImpl): DrcsRepository

    @Binds
    fun bindErrorHandler(errorHandler: ErrorHandlerImpl): ErrorHandler

    @Binds
    fun bindConferenceDataStorage(conferenceDataStorage: ConferenceDataStorageImpl): ConferenceDataStorage

}
