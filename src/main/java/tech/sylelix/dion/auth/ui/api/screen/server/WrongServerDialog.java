/*
 * Shows a fixed informational dialog through InfoDialog using three strings read by id via l9_2.e,
 * and it holds no state of its own. onDismiss is passed straight through to InfoDialog. Its
 * presenter is an EmptyPresenter, and ShowDefault defers to the DialogComponent default.
 */
package tech.sylelix.dion.auth.ui.api.screen.server;

import b6.y_2;

import dialogs.InfoDialog;

import navigation.ComponentKeys;
import navigation.Presenter;

import q4.l9_2;

import tech.sylelix.dion.core.navigation.core.component.DialogComponent;
import tech.sylelix.dion.core.navigation.core.component.EmptyPresenter;

import x0.j_2;

import xa.c_2;

public final class WrongServerDialog implements DialogComponent {

    @Override
    public final String getKey() {
        // The key is recomputed on each call rather than cached in a field.
        return ComponentKeys.keyOf(this);
    }

    @Override
    public final void DialogContent(o6.a_2<y_2> onDismiss, j_2 composer, int changed) {
        composer.K(-339214802);
        // changed & 0xe keeps bits 1 to 3 of the caller's flags for InfoDialog.
        InfoDialog.Show(l9_2.e(2131690154, composer), l9_2.e(2131689615, composer), null, null, 0.0f, null, 0L, null, l9_2.e(2131690181, composer), null, onDismiss, composer, 0, changed & 0xe);
        composer.B();
    }

    @Override
    public final void ShowDefault(int changed, j_2 composer) {
        // The arguments are swapped for DefaultImpls.ShowDefault, which takes the composer before
        // the flags.
        DialogComponent.DefaultImpls.ShowDefault(this, composer, changed);
    }

    @Override
    public final Presenter createPresenter(c_2 context) {
        // A new EmptyPresenter is created on each call.
        return new EmptyPresenter();
    }
}
