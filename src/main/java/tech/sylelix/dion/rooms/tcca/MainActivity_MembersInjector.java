/*
 * Fills a MainActivity's router and gson fields from two providers. injectMembers fetches each
 * value and passes it to a static setter that writes the field directly, so those fields must be
 * reachable from this package.
 */
package tech.sylelix.dion.rooms.tcca;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<Gson> gsonProvider;

  public MainActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<Gson> gsonProvider) {
    this.routerProvider = routerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Router> routerProvider,
      Provider<Gson> gsonProvider) {
    return new MainActivity_MembersInjector(routerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Router is set before Gson. Whether get() returns a new or a shared instance depends on how
    // each provider is bound.
    injectRouter(instance, routerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
