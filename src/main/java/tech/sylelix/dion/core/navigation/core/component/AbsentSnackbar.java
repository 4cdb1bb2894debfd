/*
 * Provides a shared snackbar whose content draws nothing; its key, state and hosting come from
 * DefaultSnackbar.
 */
package tech.sylelix.dion.core.navigation.core.component;

import b6.y_2;

import x0.j_2;

public final class AbsentSnackbar extends DefaultSnackbar {
    public static final AbsentSnackbar INSTANCE = new AbsentSnackbar();

    @Override
    public final void SnackbarContent(o6.a_2<y_2> dismiss, j_2 composer, int changed) {
        composer.K(-934283916);
        composer.B();
    }
}
