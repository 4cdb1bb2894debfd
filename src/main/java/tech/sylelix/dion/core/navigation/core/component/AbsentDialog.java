/*
 * Supplies a shared placeholder dialog whose key is the literal "absent" and whose content is a
 * single g_2.a call. It is shown through the common DialogRenderer path and hosted in a new
 * DialogHost.
 */
package tech.sylelix.dion.core.navigation.core.component;

import androidx.compose.foundation.layout.e_2;

import b6.y_2;

import e0.g_2;

import navigation.ComponentHost;

import x0.j_2;

import host.HostScope;

public final class AbsentDialog implements DialogComponent {
    /**
     * There is one shared instance, and AbsentSheet uses the same "absent" key string.
     */
    public static final AbsentDialog INSTANCE = new AbsentDialog();

    @Override
    public final String getKey() {
        return "absent";
    }

    @Override
    public final void DialogContent(o6.a_2<y_2> dismiss, j_2 composer, int changed) {
        composer.K(1951001018);
        g_2.a(e_2.c, composer, 6);
        composer.B();
    }

    @Override
    public final void Content(int changed, j_2 composer) {
        DialogComponent.DialogRenderer.showDialog(this, composer, changed);
    }

    @Override
    public final ComponentHost createHost(HostScope scope) {
        return new DialogHost();
    }
}
