/*
 * Returns a new f0_2 wrapping the constant f0_2.h, with that read placed between the composer's K
 * and B calls. The int argument is unboxed and discarded, so a non-Number second argument throws
 * ClassCastException.
 */
package tech.sylelix.dion.auth.ui.api.screen;

import Q0.f0_2;

import kotlin.jvm.functions.Function2;

import x0.j_2;

public final class ColorProvider implements Function2 {
    public static final ColorProvider INSTANCE = new ColorProvider();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        composer.K(-1635441082);
        long color = f0_2.h;
        composer.B();
        return new f0_2(color);
    }
}
