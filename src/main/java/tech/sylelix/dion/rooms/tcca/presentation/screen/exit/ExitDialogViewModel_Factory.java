/*
 * Creates ExitDialogViewModel objects for Dagger from two stored providers. get resolves the
 * Router and the ErrorHandler on each call and passes them to newInstance, so every call returns a
 * new view model.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.exit;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.core.ErrorHandler;
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;

public final class ExitDialogViewModel_Factory implements Factory<ExitDialogViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ExitDialogViewModel_Factory(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ExitDialogViewModel get() {
    // The providers are resolved in the constructor's parameter order, and sharing between calls
    // depends on each provider's scope.
    return newInstance(routerProvider.get(), errorHandlerProvider.get());
  }

  public static ExitDialogViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ExitDialogViewModel_Factory(routerProvider, errorHandlerProvider);
  }

  /**
   * get routes through this method, so it is the single place that calls the ExitDialogViewModel
   * constructor.
   */
  public static ExitDialogViewModel newInstance(Router router, ErrorHandler errorHandler) {
    return new ExitDialogViewModel(router, errorHandler);
  }
}
