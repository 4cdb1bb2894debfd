/*
 * Builds four clients from the given builder, each with its own setup object, and wraps each in a
 * service with the same service setup. It also exposes two Gson configurations. Property
 * initializers run in declaration order, so every client exists before the service that uses it,
 * and both Gson instances exist before the API factory. The API factory receives the crash
 * reporter and the map-aware Gson.
 */
package tech.sylelix.dion.network.internal.provider

import api.ApiFactory
import clientconfig.ClientConfigurator
import clientconfig.ClientCustomizer
import clientconfig.ClientInitializer
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import json.MapTypeAdapter
import network.NetworkBuilder
import reporting.CrashReporter
import service.ServiceSetup
import setup.ClientSetup

internal class NetworkProvider(
    builder: NetworkBuilder,
    config: CrashReporter,
) {

    // All clients are created before any service is built on top of them
    private val clientOne = builder.createClient(ClientSetup(4))

    private val clientTwo = builder.createClient(ClientConfigurator(4))

    private val clientThree = builder.createClient(ClientCustomizer(7))

    private val clientFour = builder.createClient(ClientInitializer(5))

    val serviceOne =
        builder.createService(clientOne, ServiceSetup(5))

    val serviceTwo =
        builder.createService(clientTwo, ServiceSetup(5))

    val serviceThree =
        builder.createService(clientThree, ServiceSetup(5))

    val serviceFour =
        builder.createService(clientFour, ServiceSetup(5))

    /**
     * Maps property names such as userName to user_name; the API factory does not use this
     * instance.
     */
    val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    // Default field naming, with a custom adapter for untyped maps
    private val oldGson: Gson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<Map<String, Any>>() {}.type, MapTypeAdapter())
        .create()

    /**
     * Built with the default-naming Gson, not the public snake_case one.
     */
    val apiFactory: ApiFactory =
        ApiFactory(config, oldGson)
}
