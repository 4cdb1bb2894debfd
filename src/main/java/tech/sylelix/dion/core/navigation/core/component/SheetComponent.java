/*
 * Marks sheet components, adding no members to Component.
 */
package tech.sylelix.dion.core.navigation.core.component;

import navigation.Component;

public interface SheetComponent extends Component {
}
