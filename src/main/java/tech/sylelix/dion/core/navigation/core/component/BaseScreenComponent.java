/*
 * Narrows the base component's action, effect and state types to screen bounds and adds the screen
 * component interface.
 */
package tech.sylelix.dion.core.navigation.core.component;

import v6.ScreenAction;
import v6.ScreenEffect;
import v6.ScreenState;

public abstract class BaseScreenComponent<A extends ScreenAction, E extends ScreenEffect, S extends ScreenState>
	extends BaseComponent<A, E, S>
	implements ScreenComponent {}
