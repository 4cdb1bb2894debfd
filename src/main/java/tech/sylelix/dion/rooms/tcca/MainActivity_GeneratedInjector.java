/*
 * Declares the hook a Dagger component uses to fill a MainActivity's injected fields.
 */
package tech.sylelix.dion.rooms.tcca;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
