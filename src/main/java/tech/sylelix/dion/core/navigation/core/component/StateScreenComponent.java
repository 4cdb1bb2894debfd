/*
 * Screen base for store-driven components that have no events. The event type is fixed to
 * EmptyEvent, renderEffect draws nothing, and the screen state is ScreenState.Default.INSTANCE
 * unless a subclass overrides getScreenState.
 */
package tech.sylelix.dion.core.navigation.core.component;

import navigation.ComponentAction;
import navigation.ComponentEvent;
import navigation.ComponentState;
import navigation.EmptyEvent;
import navigation.ScreenState;

import x0.j_2;

public abstract class StateScreenComponent<A extends ComponentAction, S extends ComponentState> extends BaseComponent<A, EmptyEvent, S> implements ScreenComponent {
    @Override
    public final void renderEffect(ComponentEvent effect, j_2 composer, int changed) {
        composer.K(-101975220);
        composer.B();
    }

    @Override
    public ScreenState getScreenState() {
        return ScreenState.Default.INSTANCE;
    }
}
