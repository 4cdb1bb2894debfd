/*
 * Shows a one-button alert dialog built from three strings fetched through l9_2.e and forwards the
 * caller's function0 to it. Content routes through DialogComponent.DialogRenderer.showDialog, and
 * createHost returns a new DialogHost.
 */
package tech.sylelix.dion.auth.ui.api.dialog.invite;

import designsystem.AlertDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import q4.l9_2;

import tech.sylelix.dion.core.navigation.core.component.DialogComponent;
import tech.sylelix.dion.core.navigation.core.component.DialogHost;

import navigation.Host;
import navigation.KeyProvider;

import x0.j_2;

import scope.HostContext;

public final class ConfirmInviteUnavailableDialog implements DialogComponent {
    @Override
    public final String getKey() {
        // The key is derived from this instance by KeyProvider, so no field is needed to build it.
        return KeyProvider.keyOf(this);
    }

    @Override
    public final void DialogContent(Function0<Unit> function0, j_2 composer, int i) {
        composer.K(776869130);
        String titleText = l9_2.e(2131690154, composer);
        String messageText = l9_2.e(2131690235, composer);
        String positiveButtonTitle = l9_2.e(2131690181, composer);
        // Only the title, message, button title, function0 and flags are supplied, and every other
        // parameter gets null, 0 or 0.0f. The value i & 14 keeps bits 1 to 3 of the caller's
        // flags, so i = 23 gives 6.
        AlertDialog.show(titleText, messageText, null, null, 0.0f, null, 0L, null, positiveButtonTitle, null, function0, composer, 0, i & 14);
        composer.B();
    }

    @Override
    public final void Content(int i, j_2 composer) {
        DialogComponent.DialogRenderer.showDialog(this, composer, i);
    }

    @Override
    public final Host createHost(HostContext hostContext) {
        // hostContext is not read, and each call yields a separate DialogHost.
        return new DialogHost();
    }
}
