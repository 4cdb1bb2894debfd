/*
 * Base for components driven by a ComponentStore. Content fetches this component's store from
 * StoreRegistry and collects its state and event streams. It passes the current state to
 * renderState with a callback that forwards actions to the store's onAction. When an event value
 * is present, it goes to renderEffect. Subclasses supply only the two render methods, and a null
 * store means neither one is called.
 */
package tech.sylelix.dion.core.navigation.core.component;

import L7.c_2;
import L7.e0_2;

import b6.y_2;

import java.util.concurrent.atomic.AtomicInteger;

import o6.l_2;

import navigation.Component;
import navigation.ComponentAction;
import navigation.ComponentEvent;
import navigation.ComponentKeys;
import navigation.ComponentState;
import navigation.ComponentStore;

import registry.StoreRegistry;

import x0.j_2;
import x0.o1_2;

public abstract class BaseComponent<A extends ComponentAction, E extends ComponentEvent, S extends ComponentState> implements Component {

    /**
     * Computed once per instance at construction; Content compares it to decide when to fetch the
     * store again.
     */
    public final String key = ComponentKeys.instanceKey(this);

    public abstract void renderEffect(ComponentEvent effect, j_2 composer, int changed);

    public abstract void renderState(S state, l_2<? super A, y_2> onAction, j_2 composer, int changed);

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public final void Content(int changed, j_2 composer) {
        composer.K(-2001901289);
        AtomicInteger counter = ComponentKeys.counter;
        composer.K(-419968997);
        String key = getKey();
        composer.K(-1623087434);
        boolean keyChanged = composer.J(key);
        Object remembered = composer.f();
        Object empty = j_2.a_2.a;
        // The store is fetched again only when J reports a different key or f returns the
        // j_2.a_2.a sentinel, and the fetched store is then handed to C. Otherwise the value that
        // f returned is reused.
        if (keyChanged || remembered == empty) {
            remembered = (ComponentStore) StoreRegistry.storeFor(this);
            composer.C(remembered);
        }
        ComponentStore store = (ComponentStore) remembered;
        composer.B();
        composer.B();
        ComponentEvent effect = null;
        e0_2 stateFlow = store != null ? store.state : null;
        composer.K(-613586708);
        o1_2 state;
        if (stateFlow == null) {
            state = null;
        } else {
            state = C.y_2.e(stateFlow, composer);
        }
        composer.B();
        c_2 eventFlow = store != null ? store.events : null;
        composer.K(-613585072);
        o1_2 events;
        if (eventFlow == null) {
            events = null;
        } else {
            events = C.y_2.d(eventFlow, null, null, composer, 48, 2);
        }
        composer.B();
        composer.K(-613583778);
        // renderState runs only when the store exposed a state stream. The handler bound to
        // store.onAction is rebuilt only when J reports a different store.
        if (state != null) {
            ComponentState value = (ComponentState) state.getValue();
            composer.K(-1575889078);
            boolean storeChanged = composer.J(store);
            Object handler = composer.f();
            if (storeChanged || handler == empty) {
                StateActionHandler stateActionHandler = new StateActionHandler(1, store, ComponentStore.class, "onAction", "onAction(Ltech/sylelix/dion/core/navigation/core/component/ComponentAction;)V", 0);
                composer.C(stateActionHandler);
                handler = stateActionHandler;
            }
            composer.B();
            // (changed << 6) & 896 keeps bits 1 to 3 of changed as bits 7 to 9, so changed 2
            // becomes 128.
            renderState((S) value, (l_2) handler, composer, (changed << 6) & 896);
        }
        composer.B();
        if (events != null) {
            effect = (ComponentEvent) events.getValue();
        }
        // renderEffect runs only for a non-null event value, and always after renderState.
        if (effect != null) {
            composer.K(-1575885558);
            boolean storeChanged = composer.J(store);
            Object handler = composer.f();
            if (storeChanged || handler == empty) {
                EventActionHandler eventActionHandler = new EventActionHandler(1, store, ComponentStore.class, "onAction", "onAction(Ltech/sylelix/dion/core/navigation/core/component/ComponentAction;)V", 0);
                composer.C(eventActionHandler);
                handler = eventActionHandler;
            }
            composer.B();
            l_2 onAction = (l_2) handler;
            renderEffect(effect, composer, (changed << 6) & 896);
        }
        composer.B();
    }

}
