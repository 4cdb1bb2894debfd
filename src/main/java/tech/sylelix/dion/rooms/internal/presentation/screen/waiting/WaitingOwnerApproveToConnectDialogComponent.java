/*
 * Shows a confirm dialog while a connection to a room awaits approval. The title carries the room
 * name, and the dialog also has body text and a cancel button but no icon. It plugs into
 * DialogComponent in the same way as the other waiting-screen dialogs. createSpec gives a
 * DefaultDialogSpec, Content defers to the interface default, and DialogContent works out dirty
 * bits, renders or skips, then stores a RecomposeLambda on the scope returned by V() when it is
 * not null.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.waiting;

import F.f0_2;

import Q.L0_2;
import Q.j_2;
import Q.l_2;

import Q4.p_2;

import confirmdialog.ConfirmDialog;

import dialogcontainer.DialogContainer;

import dialogmodel.OwnerApproveDialogModel;

import e5.n_2;

import p5.G_2;

import tech.sylelix.dion.core.navigation.core.component.DefaultDialogSpec;
import tech.sylelix.dion.core.navigation.core.component.DialogComponent;
import tech.sylelix.dion.rooms.R;

import v6.h_2;

public final class WaitingOwnerApproveToConnectDialogComponent implements DialogComponent {
    public final OwnerApproveDialogModel dialogModel;
    public final String roomName;

    public WaitingOwnerApproveToConnectDialogComponent(String roomName, OwnerApproveDialogModel ownerApproveDialogModel) {
        this.roomName = roomName;
        this.dialogModel = ownerApproveDialogModel;
    }

    @Override
    public final v6.j_2 createSpec(w6.c_2 context) {
        // Each call returns a new DefaultDialogSpec and ignores the context.
        return new DefaultDialogSpec();
    }

    @Override
    public final String getKey() {
        return h_2.a(this);
    }

    @Override
    public final void Content(int changed, j_2 composer) {
        // Delegates to the interface default, passing (this, composer, changed) in that order.
        DialogComponent.DefaultImpls.Content(this, composer, changed);
    }

    @Override
    public final void DialogContent(d5.a_2<p_2> onDismiss, j_2 composer, final int changed) {
        // Worked example: with changed = 4, changed & 14 is 4, so n is not called and dirty starts
        // at 4. If H(this) is true, dirty becomes 4 | 32 = 36, and 36 & 91 = 0, not 18, so the
        // dialog is built.
        int dirty;
        l_2 startedComposer = composer.v(-620290065);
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
            // The callback is copied into a final local so the inner DialogContentLambda can
            // capture it.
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
                    // Mask 11 covers the 1, 2 and 8 bits, and only a value of exactly 2 with A()
                    // true takes the skip path at the bottom.
                    if ((flags & 11) != 2 || !innerComposer.A()) {
                        // This title uses the same string resource as
                        // WaitingToConnectDialogComponent, filled with this component's room name.
                        String title = f0_2.l(R.string.rooms_dialog_waiting_to_connect_title, new Object[]{WaitingOwnerApproveToConnectDialogComponent.this.roomName}, innerComposer);
                        String bodyText = f0_2.k(R.string.rooms_dialog_waiting_to_connect_body, innerComposer);
                        String cancelText = f0_2.k(R.string.rooms_dialog_waiting_to_connect_cancel, innerComposer);
                        // The handler is cached between I(1473861217) and x(). A new
                        // WaitingOwnerApproveCancelClick is created and stored with y() only if H
                        // reports this component or dismissKey, or if h() still returns the
                        // j_2.a_2.a marker, so an unchanged pair keeps one handler instance.
                        innerComposer.I(1473861217);
                        boolean componentChanged = innerComposer.H(WaitingOwnerApproveToConnectDialogComponent.this);
                        d5.a_2<p_2> dismissKey = dismiss;
                        boolean keysChanged = componentChanged | innerComposer.H(dismissKey);
                        Object onClick = innerComposer.h();
                        if (keysChanged || onClick == j_2.a_2.a) {
                            onClick = new WaitingOwnerApproveCancelClick(WaitingOwnerApproveToConnectDialogComponent.this, dismissKey);
                            innerComposer.y(onClick);
                        }
                        innerComposer.x();
                        // The button shows the cancel text and fires the cached handler. The icon
                        // slot is null and bodyText fills the fourth slot.
                        ConfirmDialog.Show(title, cancelText, null, bodyText, (d5.a_2) onClick, innerComposer, 0, 4);
                        return;
                    }
                    innerComposer.e();
                }
            }

            DialogContainer.Wrap(Y.c_2.c(-30269802, startedComposer, new DialogContentLambda()), startedComposer, 54);
        } else {
            startedComposer.e();
        }
        // When V() returns null nothing is stored, so the re-entry lambda exists only when a scope
        // is present.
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
                    // Calls DialogContent again with the captured onDismiss and changed | 1 passed
                    // through G_2.h.
                    WaitingOwnerApproveToConnectDialogComponent.this.DialogContent(onDismiss, innerComposer, G_2.h(changed | 1));
                }
            }

            scope.d = new RecomposeLambda();
        }
    }
}
