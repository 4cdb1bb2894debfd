package tech.sylelix.dion.core.navigation.core.component.tab;

import base.Component;

/**
 * Набор экранов в рамках таба
 */
public interface TabComponent extends Component {}
