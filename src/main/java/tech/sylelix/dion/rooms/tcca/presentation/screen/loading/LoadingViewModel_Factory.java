/*
 * Creates LoadingViewModel instances for Dagger from two providers, one for the settings store
 * manager and one for the router. create wraps the providers in a new factory, and get resolves
 * both on each call and passes them to newInstance, which calls the constructor.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager;
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  // Held unresolved until get so the manager is obtained only when a view model is built.
  private final Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider;

  private final Provider<Router> routerProvider;

  public LoadingViewModel_Factory(
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<Router> routerProvider) {
    this.settingsDataStoreManagerProvider = settingsDataStoreManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Both providers are queried on every call, so each new view model receives whatever instances
    // their scopes yield.
    return newInstance(settingsDataStoreManagerProvider.get(), routerProvider.get());
  }

  public static LoadingViewModel_Factory create(
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<Router> routerProvider) {
    return new LoadingViewModel_Factory(settingsDataStoreManagerProvider, routerProvider);
  }

  // The order, settings manager then router, matches the LoadingViewModel constructor.
  public static LoadingViewModel newInstance(
      SettingsDataStoreManager settingsDataStoreManager, Router router) {
    return new LoadingViewModel(settingsDataStoreManager, router);
  }
}
