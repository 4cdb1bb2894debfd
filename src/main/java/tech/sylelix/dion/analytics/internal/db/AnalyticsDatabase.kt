/*
 * Builds the analytics database through the supplied factory and exposes its pending-event DAO.
 * Provider creates one AnalyticsDatabase when it is constructed and wraps it in ProviderFlow.
 * ProviderFlow's a() hands instance.a a MappingCollector, and that collector forwards each
 * received database's pendingEventDao() to the caller's collector.
 */
package tech.sylelix.dion.analytics.internal.db

import L7.g_2
import L7.h_2
import M2.p_2
import config.DatabaseConfig
import dao.PendingEventDao
import database.DatabaseFactory

internal abstract class AnalyticsDatabase : p_2() {
    internal abstract fun pendingEventDao(): PendingEventDao
    
    internal class Provider (
        builder: DatabaseFactory,
    ) {
        val instance = builder.create(
            "DionAnalyticsDatabase",
            AnalyticsDatabase::class.java,
            DatabaseConfig(3),
        )
        /**
         * Declared after instance on purpose: properties initialise in declaration order, so
         * moving this line above instance would hand ProviderFlow a null.
         */
        val flow = ProviderFlow(instance)
        
        class ProviderFlow(
            private val instance: g_2<AnalyticsDatabase>,
        ) : g_2<PendingEventDao> {
            override suspend fun a(collector: h_2<PendingEventDao>) {
                instance.a(MappingCollector(collector))
            }
            
            class MappingCollector(
                private val collector: h_2<PendingEventDao>,
            ) : h_2<AnalyticsDatabase> {
                override suspend fun b(value: AnalyticsDatabase) {
                    collector.b(value.pendingEventDao())
                }}
        }
    }
}
