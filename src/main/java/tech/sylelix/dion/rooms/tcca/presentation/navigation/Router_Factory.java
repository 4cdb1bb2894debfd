/*
 * Creates Router objects for Dagger, handing each one the Gson obtained from the provider at call
 * time; newInstance builds a Router from an explicit Gson without going through a provider.
 */
package tech.sylelix.dion.rooms.tcca.presentation.navigation;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Router_Factory implements Factory<Router> {
  private final Provider<Gson> gsonProvider;

  public Router_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Router get() {
    return newInstance(gsonProvider.get());
  }

  public static Router_Factory create(Provider<Gson> gsonProvider) {
    return new Router_Factory(gsonProvider);
  }

  public static Router newInstance(Gson gson) {
    return new Router(gson);
  }
}
