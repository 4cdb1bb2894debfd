/*
 * Singleton PipComponent for the absent case, keyed "absentPipComponent". Its Content makes only a
 * composer.K call and its matching composer.B, and createState returns a new
 * AbsentPipComponentState without reading the context.
 */
package tech.sylelix.dion.core.navigation.core.manager.single.pip;

import base.ComponentState;

import context.ComponentContext;

import pip.AbsentPipComponentState;

import x0.j_2;

public final class AbsentPipComponent implements PipComponent {
    public static final AbsentPipComponent INSTANCE = new AbsentPipComponent();

    @Override
    public final String getKey() {
        return "absentPipComponent";
    }

    @Override
    public final void Content(int changed, j_2 composer) {
        composer.K(1263939254);
        composer.B();
    }

    @Override
    public final ComponentState createState(ComponentContext context) {
        return new AbsentPipComponentState();
    }
}
