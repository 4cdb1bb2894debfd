/*
 * Supplies app-wide singletons through Dagger: a navigation controller for Compose screens and
 * dialogs, a Gson instance, an OkHttp client and the Retrofit-built DrcsApi. DrcsApi is built on
 * the client provided here, so every call it makes passes through both interceptors in the order
 * they were added.
 */
package tech.sylelix.dion.rooms.tcca.di

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.google.gson.Gson
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.Module
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import tech.sylelix.dion.rooms.tcca.data.interceptor.HostSelectionInterceptor
import tech.sylelix.dion.rooms.tcca.data.interceptor.HttpRequestInterceptor
import tech.sylelix.dion.rooms.tcca.data.network.calladapter.ApiCallAdapterFactory
import tech.sylelix.dion.rooms.tcca.data.network.calladapter.DefaultResponseTransformer
import tech.sylelix.dion.rooms.tcca.data.rest.DrcsApi

@Module
class MainModule {

    @Provides
    @Singleton
    fun provideNavController(@ApplicationContext context: Context) = NavHostController(context).apply {
        // Composable and dialog destinations each need their navigator registered before a NavHost
        // uses this controller.
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    @Singleton
    @Provides
    fun provideJson(): Gson = Gson()

    /**
     * OkHttp runs application interceptors in the order added, so HostSelectionInterceptor
     * receives the request after HttpRequestInterceptor has passed it on.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        httpRequestInterceptor: HttpRequestInterceptor,
        hostSelectionInterceptor: HostSelectionInterceptor
    ) = OkHttpClient
        .Builder()
        .addInterceptor(httpRequestInterceptor)
        .addInterceptor(hostSelectionInterceptor)
        .build()

    @Singleton
    @Provides
    fun provideService(
        transformer: DefaultResponseTransformer,
        okHttpClient: OkHttpClient
    ): DrcsApi = Retrofit.Builder()
        .baseUrl("https://dummy.dev.example")
        .addCallAdapterFactory(ApiCallAdapterFactory.create(transformer))
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
        .create()
}
