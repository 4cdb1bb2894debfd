/*
 * Dagger factory for ChooseBackgroundViewModel, which needs a SettingsDataStoreManager, a Router
 * and an ErrorHandler. The three providers are stored at construction and queried only when get()
 * runs. newInstance is the single place where the constructor is called, so a change to the view
 * model's parameters means updating newInstance, get() and the create and constructor signatures
 * together.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.choose;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.core.ErrorHandler;
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager;
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;

public final class ChooseBackgroundViewModel_Factory implements Factory<ChooseBackgroundViewModel> {
  private final Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ChooseBackgroundViewModel_Factory(
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.settingsDataStoreManagerProvider = settingsDataStoreManagerProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChooseBackgroundViewModel get() {
    // Providers are read left to right, settings first, then router, then error handler, and a
    // fresh view model is returned each time.
    return newInstance(settingsDataStoreManagerProvider.get(), routerProvider.get(), errorHandlerProvider.get());
  }

  public static ChooseBackgroundViewModel_Factory create(
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new ChooseBackgroundViewModel_Factory(settingsDataStoreManagerProvider, routerProvider, errorHandlerProvider);
  }

  public static ChooseBackgroundViewModel newInstance(
      SettingsDataStoreManager settingsDataStoreManager, Router router, ErrorHandler errorHandler) {
    return new ChooseBackgroundViewModel(settingsDataStoreManager, router, errorHandler);
  }
}
