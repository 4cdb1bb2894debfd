package tech.sylelix.dion.core.navigation.core.component.widget;

import base.Component;

/**
 * Компонент виджета с приоритетом
 */
public interface WidgetComponent extends Component, Comparable<WidgetComponent> {
    /**
     * Приоритет виджета
     */
    double getPriority();
}
