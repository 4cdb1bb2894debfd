/*
 * Declares an empty, final marker class with no members or behavior.
 */
package tech.sylelix.dion.rooms.tcca.app;

public final class App_ComponentTreeDeps {
}
