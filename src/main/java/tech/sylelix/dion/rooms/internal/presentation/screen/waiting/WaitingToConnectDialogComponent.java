/*
 * Shows a confirm dialog while the app is connecting to a room. It has the room name in the title,
 * an info text, a cancel button and no icon. The class follows the DialogComponent contract:
 * createSpec supplies a DefaultDialogSpec, and Content hands off to the interface default.
 * DialogContent computes dirty bits, builds the dialog through DialogContainer.Wrap unless the
 * skip test passes, and, when V() returns a scope, stores a RecomposeLambda that calls
 * DialogContent again.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.waiting;

import F.f0_2;

import Q.L0_2;
import Q.j_2;
import Q.l_2;

import Q4.p_2;

import confirmdialog.ConfirmDialog;

import dialogcontainer.DialogContainer;

import dialogmodel.WaitingDialogModel;

import e5.n_2;

import p5.G_2;

import tech.sylelix.dion.core.navigation.core.component.DefaultDialogSpec;
import tech.sylelix.dion.core.navigation.core.component.DialogComponent;
import tech.sylelix.dion.rooms.R;

import v6.h_2;

public final class WaitingToConnectDialogComponent implements DialogComponent {
    public final WaitingDialogModel dialogModel;
    public final String roomName;

    public WaitingToConnectDialogComponent(String roomName, WaitingDialogModel waitingDialogModel) {
        this.roomName = roomName;
        this.dialogModel = waitingDialogModel;
    }

    @Override
    public final v6.j_2 createSpec(w6.c_2 context) {
        // The context parameter is ignored, and a new DefaultDialogSpec comes back each time.
        return new DefaultDialogSpec();
    }

    @Override
    public final String getKey() {
        return h_2.a(this);
    }

    @Override
    public final void Content(int changed, j_2 composer) {
        // Passes through to DialogComponent.DefaultImpls.Content, swapping the order of composer
        // and changed.
        DialogComponent.DefaultImpls.Content(this, composer, changed);
    }

    @Override
    public final void DialogContent(d5.a_2<p_2> onDismiss, j_2 composer, final int changed) {
        // Worked example: a caller that passes changed = 2 | 16 = 18 fills both slots, so neither
        // n nor H is called and dirty = 18. Then 18 & 91 = 18, and the body is skipped if A() is
        // true.
        int dirty;
        l_2 startedComposer = composer.v(250735797);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.n(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.H(this) ? 32 : 16;
        }
        // Skip the body when nothing changed and the composer allows skipping
        if ((dirty & 91) != 18 || !startedComposer.A()) {
            final d5.a_2<p_2> dismiss = onDismiss;

            final class DialogContentLambda extends n_2 implements d5.p_2 {
                DialogContentLambda() {
                    super(2);
                }

                @Override
                public final Object h(Object obj, Object obj2) {
                    invoke((j_2) obj, ((Number) obj2).intValue());
                    return p_2.a;
                }

                public final void invoke(j_2 innerComposer, int flags) {
                    // Inner skip test: flags & 11 must equal 2 and A() must be true for the body
                    // to be bypassed.
                    if ((flags & 11) != 2 || !innerComposer.A()) {
                        // The title shares its string resource with the owner-approve dialog, and
                        // roomName is its format argument.
                        String title = f0_2.l(R.string.rooms_dialog_waiting_to_connect_title, new Object[]{WaitingToConnectDialogComponent.this.roomName}, innerComposer);
                        String infoText = f0_2.k(R.string.rooms_dialog_waiting_to_connect_info_text, innerComposer);
                        String cancelText = f0_2.k(R.string.rooms_dialog_waiting_to_connect_cancel, innerComposer);
                        // The cancel handler is remembered between I(475684871) and x(). A new
                        // WaitingCancelClick is stored with y() only when H flags this component
                        // or dismissKey, or when h() yields the j_2.a_2.a marker.
                        innerComposer.I(475684871);
                        boolean componentChanged = innerComposer.H(WaitingToConnectDialogComponent.this);
                        d5.a_2<p_2> dismissKey = dismiss;
                        boolean keysChanged = componentChanged | innerComposer.H(dismissKey);
                        Object onClick = innerComposer.h();
                        if (keysChanged || onClick == j_2.a_2.a) {
                            onClick = new WaitingCancelClick(WaitingToConnectDialogComponent.this, dismissKey);
                            innerComposer.y(onClick);
                        }
                        innerComposer.x();
                        // infoText goes into the fourth slot and the icon slot is null, the same
                        // layout as the owner-approve dialog but with a different text resource.
                        ConfirmDialog.Show(title, cancelText, null, infoText, (d5.a_2) onClick, innerComposer, 0, 4);
                        return;
                    }
                    innerComposer.e();
                }
            }

            DialogContainer.Wrap(Y.c_2.c(1256222172, startedComposer, new DialogContentLambda()), startedComposer, 54);
        } else {
            startedComposer.e();
        }
        // A null scope means no RecomposeLambda is attached.
        L0_2 scope = startedComposer.V();
        if (scope != null) {
            final class RecomposeLambda extends n_2 implements d5.p_2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public final Object h(Object obj, Object obj2) {
                    invoke((j_2) obj, ((Number) obj2).intValue());
                    return p_2.a;
                }

                public final void invoke(j_2 innerComposer, int flags) {
                    // Re-entry keeps the original onDismiss and passes changed with its low bit
                    // set, through G_2.h.
                    WaitingToConnectDialogComponent.this.DialogContent(onDismiss, innerComposer, G_2.h(changed | 1));
                }
            }

            scope.d = new RecomposeLambda();
        }
    }
}
