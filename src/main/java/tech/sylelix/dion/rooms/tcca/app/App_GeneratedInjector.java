/*
 * Declares one method that injects the dependencies of an App instance.
 */
package tech.sylelix.dion.rooms.tcca.app;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
