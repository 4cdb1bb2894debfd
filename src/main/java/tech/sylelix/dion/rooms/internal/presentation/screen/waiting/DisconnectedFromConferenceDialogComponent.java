/*
 * Shows a confirm dialog telling the user they were disconnected from a conference, with the room
 * name in the title, a fixed drawable icon and one confirm button. The navigation layer reaches it
 * through DialogComponent. createSpec hands back a DefaultDialogSpec, and Content forwards to the
 * interface's default implementation. DialogContent decides from changed and its own checks
 * whether to build the dialog body inside DialogContainer.Wrap or skip it. Last, when V() returns
 * a scope, DialogContent stores on it a RecomposeLambda that calls DialogContent again with the
 * same onDismiss.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.waiting;

import F.f0_2;

import G0.d_2;

import Q.L0_2;
import Q.j_2;
import Q.l_2;

import Q4.p_2;

import confirmdialog.ConfirmDialog;

import dialogcontainer.DialogContainer;

import dialogmodel.DialogIcon;

import e5.n_2;

import p5.G_2;

import tech.sylelix.dion.core.navigation.core.component.DefaultDialogSpec;
import tech.sylelix.dion.core.navigation.core.component.DialogComponent;
import tech.sylelix.dion.rooms.R;

import v6.h_2;

public final class DisconnectedFromConferenceDialogComponent implements DialogComponent {
    public final DialogIcon dialogIcon;
    public final String roomName;

    public DisconnectedFromConferenceDialogComponent(String roomName, DialogIcon dialogIcon) {
        this.roomName = roomName;
        this.dialogIcon = dialogIcon;
    }

    @Override
    public final v6.j_2 createSpec(w6.c_2 context) {
        // A new DefaultDialogSpec is built on every call, and the context argument is not read.
        return new DefaultDialogSpec();
    }

    @Override
    public final String getKey() {
        return h_2.a(this);
    }

    @Override
    public final void Content(int changed, j_2 composer) {
        // Forwards to the interface default with the arguments reordered as (this, composer,
        // changed).
        DialogComponent.DefaultImpls.Content(this, composer, changed);
    }

    @Override
    public final void DialogContent(d5.a_2<p_2> onDismiss, j_2 composer, final int changed) {
        // dirty adds per-input bits to changed: the slot under mask 14 is for onDismiss (2 or 4)
        // and the slot under mask 112 is for this component (16 or 32). Example: changed = 0 with
        // n(onDismiss) false and H(this) false gives dirty = 2 | 16 = 18.
        int dirty;
        l_2 startedComposer = composer.v(309929782);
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
            // Mask 91 keeps the low bit and the 2, 8, 16 and 64 bits. Only a result of exactly 18
            // with A() true reaches the else branch. 20 (onDismiss flagged 4) gives 20 & 91 = 16,
            // and any value with the low bit set gives 19, so both run this branch.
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
                    // Same pattern at the inner level: flags & 11 keeps the 1, 2 and 8 bits, and
                    // the body is skipped only when that equals 2 and A() is true.
                    if ((flags & 11) != 2 || !innerComposer.A()) {
                        // The room name fills the title string's single format argument.
                        String title = f0_2.l(R.string.rooms_dialog_disconnected_from_conference_title, new Object[]{DisconnectedFromConferenceDialogComponent.this.roomName}, innerComposer);
                        o0.b_2 icon = d_2.a(2131165682, innerComposer, 0);
                        String confirmText = f0_2.k(R.string.rooms_dialog_disconnected_from_conference_confirm, innerComposer);
                        // Between I(-706689753) and x() the click handler is cached. h() returns
                        // the stored object, and a new DisconnectedDismissClick is built and
                        // stored with y() only when H reports this component or dismiss, or when
                        // the stored value is still the j_2.a_2.a marker. While both keys stay the
                        // same, the same handler object is reused.
                        innerComposer.I(-706689753);
                        boolean componentChanged = innerComposer.H(DisconnectedFromConferenceDialogComponent.this);
                        d5.a_2<p_2> dismissKey = dismiss;
                        boolean keysChanged = componentChanged | innerComposer.H(dismissKey);
                        Object onClick = innerComposer.h();
                        if (keysChanged || onClick == j_2.a_2.a) {
                            onClick = new DisconnectedDismissClick(DisconnectedFromConferenceDialogComponent.this, dismissKey);
                            innerComposer.y(onClick);
                        }
                        innerComposer.x();
                        // The fourth argument is null, so this dialog has no body text, only
                        // title, confirm text and icon.
                        ConfirmDialog.Show(title, confirmText, icon, null, (d5.a_2) onClick, innerComposer, 512, 8);
                        return;
                    }
                    innerComposer.e();
                }
            }

            DialogContainer.Wrap(Y.c_2.c(-1445878883, startedComposer, new DialogContentLambda()), startedComposer, 54);
        } else {
            startedComposer.e();
        }
        // V() may return null, and the re-entry lambda is attached only when a scope exists.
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
                    // Re-enters DialogContent with the captured onDismiss and with the low bit of
                    // changed forced on before it goes through G_2.h.
                    DisconnectedFromConferenceDialogComponent.this.DialogContent(onDismiss, innerComposer, G_2.h(changed | 1));
                }
            }

            scope.d = new RecomposeLambda();
        }
    }
}
