/*
 * Application that builds the singleton Dagger component on first request and injects itself in
 * onCreate, before super.onCreate, so its fields are set first.
 */
package tech.sylelix.dion.rooms.tcca.app

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application. It builds the Dagger graph itself, as Hilt's generated base class would.
 */
class App : Application(), GeneratedComponentManagerHolder {
    /**
     * The supplier runs only when the component is first requested; ApplicationContextModule(this)
     * makes this Application the graph's application context.
     */
    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    })

    override fun componentManager(): ApplicationComponentManager = componentManager
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as App_GeneratedInjector).injectApp(this)
        super.onCreate()
    }
}
