/*
 * Singleton screen component for the absent-PIP case: it reports ScreenState.Empty under the fixed
 * key "absentPip". Its Content makes a single g_2.a call between composer.K and composer.B.
 * createState ignores the context and returns a new AbsentPipState on each call.
 */
package tech.sylelix.dion.core.navigation.core.manager.single.pip;

import androidx.compose.foundation.layout.e_2;

import base.ComponentState;
import base.ScreenState;

import context.ComponentContext;

import e0.g_2;

import pip.AbsentPipState;

import tech.sylelix.dion.core.navigation.core.component.ScreenComponent;

import x0.j_2;

/**
 * Заглушка PIP: отображает пустой контейнер
 */
public final class AbsentPip implements ScreenComponent {
    public static final AbsentPip INSTANCE = new AbsentPip();

    @Override
    public final ScreenState getScreenState() {
        return ScreenState.Empty.INSTANCE;
    }

    @Override
    public final String getKey() {
        return "absentPip";
    }

    @Override
    public final void Content(int changed, j_2 composer) {
        composer.K(718777000);
        g_2.a(e_2.c, composer, 6);
        composer.B();
    }

    @Override
    public final ComponentState createState(ComponentContext context) {
        return new AbsentPipState();
    }
}
