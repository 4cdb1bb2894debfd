/*
 * Defines snackbars as components with their own SnackbarState and a SnackbarContent body.
 * SnackbarRenderer supplies the dismiss callback and passes the flags on.
 */
package tech.sylelix.dion.core.navigation.core.component;

import callbacks.DefaultSnackbarDismiss;

import b6.y_2;

import navigation.Component;
import navigation.SnackbarState;

import x0.j_2;

public interface SnackbarComponent extends Component {
    SnackbarState getState();

    void SnackbarContent(o6.a_2<y_2> dismiss, j_2 composer, int changed);

    public static final class SnackbarRenderer {
        public static void showSnackbar(SnackbarComponent snackbarComponent, j_2 composer, int changed) {
            composer.K(-321123832);
            composer.K(-1120620918);
            Object dismiss = composer.f();
            // A DefaultSnackbarDismiss is built only when f returns the sentinel; it is then
            // stored with C and reused.
            if (dismiss == j_2.a_2.a) {
                dismiss = new DefaultSnackbarDismiss(3);
                composer.C(dismiss);
            }
            o6.a_2 onDismiss = (o6.a_2) dismiss;
            composer.B();
            // Bits 1 to 3 of changed move to bits 4 to 6 and 6 is ORed in, the same mapping
            // DialogRenderer uses.
            snackbarComponent.SnackbarContent(onDismiss, composer, (changed << 3) & 112 | 6);
            composer.B();
        }
    }
}
