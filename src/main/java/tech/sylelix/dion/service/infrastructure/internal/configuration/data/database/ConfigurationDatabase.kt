/*
 * Room database base class exposing two configuration DAOs, plus a factory that keeps the database
 * inside a LazyHolder built from a ContextInitializer and the given context.
 */
package tech.sylelix.dion.service.infrastructure.internal.configuration.data.database

import android.content.Context
import androidx.room.RoomDatabase
import dao.PrimaryConfigurationDao
import dao.SecondaryConfigurationDao
import lambdas.ContextInitializer
import shared.LazyHolder

abstract class ConfigurationDatabase : RoomDatabase() {
    abstract val primaryDao: PrimaryConfigurationDao
    abstract val secondaryDao: SecondaryConfigurationDao

    class ConfigurationDatabaseFactory(context: Context) {
        val database = LazyHolder<ConfigurationDatabase>(
            ContextInitializer(1, context)
        )
    }
}
