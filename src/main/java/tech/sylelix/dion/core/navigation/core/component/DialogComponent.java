/*
 * Defines dialogs as components with a DialogContent body, plus a renderer that hands each dialog
 * a dismiss callback and the adjusted flags.
 */
package tech.sylelix.dion.core.navigation.core.component;

import b6.y_2;

import callbacks.DefaultDialogDismiss;

import navigation.Component;

import x0.j_2;

public interface DialogComponent extends Component {
    void DialogContent(o6.a_2<y_2> dismiss, j_2 composer, int changed);

    public static final class DialogRenderer {
        public static void showDialog(DialogComponent dialogComponent, j_2 composer, int changed) {
            composer.K(145273320);
            composer.K(2133131335);
            Object dismiss = composer.f();
            // A DefaultDialogDismiss is built only when f returns the sentinel; it is then stored
            // with C and reused.
            if (dismiss == j_2.a_2.a) {
                dismiss = new DefaultDialogDismiss(1);
                composer.C(dismiss);
            }
            o6.a_2 onDismiss = (o6.a_2) dismiss;
            composer.B();
            // (changed << 3) & 112 moves bits 1 to 3 of changed into bits 4 to 6, then 6 is ORed
            // in; for example, changed 2 gives 22.
            dialogComponent.DialogContent(onDismiss, composer, (changed << 3) & 112 | 6);
            composer.B();
        }
    }
}
