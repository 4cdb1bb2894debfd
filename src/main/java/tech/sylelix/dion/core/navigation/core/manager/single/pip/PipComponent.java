/*
 * Marker type for PIP components; adds no members to Component.
 */
package tech.sylelix.dion.core.navigation.core.manager.single.pip;

import base.Component;

public interface PipComponent extends Component {}
