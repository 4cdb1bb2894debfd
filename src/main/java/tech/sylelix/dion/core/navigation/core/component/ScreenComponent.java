/*
 * Declares screen components, which add a ScreenState getter to Component.
 */
package tech.sylelix.dion.core.navigation.core.component;

import navigation.Component;
import navigation.ScreenState;

public interface ScreenComponent extends Component {
    ScreenState getScreenState();
}
