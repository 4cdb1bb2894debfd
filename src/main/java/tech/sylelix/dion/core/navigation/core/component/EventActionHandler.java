/*
 * Callable bound to a ComponentStore: it casts its argument to ComponentAction, passes it to the
 * store's onAction and returns y_2.a. An argument that is not an action throws ClassCastException.
 */
package tech.sylelix.dion.core.navigation.core.component;

import b6.y_2;

import o6.l_2;

import p6.k_2;

import navigation.ComponentAction;
import navigation.ComponentStore;

public final class EventActionHandler extends k_2 implements l_2 {
    public EventActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object k(Object obj) {
        ComponentAction action = (ComponentAction) obj;
        ((ComponentStore) this.o).onAction(action);
        return y_2.a;
    }
}
