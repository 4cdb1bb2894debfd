/*
 * Supplies a shared placeholder sheet keyed by the literal "absent". It draws a single g_2.a call,
 * and each createHost call returns a new SheetHost.
 */
package tech.sylelix.dion.core.navigation.core.component;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.d_2;

import e0.g_2;

import navigation.ComponentHost;
import navigation.SheetHost;

import x0.j_2;

import host.HostScope;

public final class AbsentSheet implements SheetComponent {
    public static final AbsentSheet INSTANCE = new AbsentSheet();

    @Override
    public final String getKey() {
        return "absent";
    }

    /**
     * Unlike AbsentDialog, Content draws directly and does not go through a renderer helper.
     */
    @Override
    public final void Content(int changed, j_2 composer) {
        composer.K(-1957763646);
        g_2.a(e_2.f(e_2.d(d_2.a_2.n, 1.0f), 1), composer, 6);
        composer.B();
    }

    @Override
    public final ComponentHost createHost(HostScope scope) {
        return new SheetHost();
    }
}
