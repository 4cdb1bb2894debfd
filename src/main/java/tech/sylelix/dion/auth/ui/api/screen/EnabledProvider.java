/*
 * Always returns Boolean.TRUE after matching K and B calls with nothing between them. The second
 * argument is unboxed and discarded, so it must be a Number.
 */
package tech.sylelix.dion.auth.ui.api.screen;

import kotlin.jvm.functions.Function2;

import x0.j_2;

public final class EnabledProvider implements Function2 {
    public static final EnabledProvider INSTANCE = new EnabledProvider();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        composer.K(390812288);
        composer.B();
        return Boolean.TRUE;
    }
}
