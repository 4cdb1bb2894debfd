/*
 * Supplies a themed snackbar that shows an HTTP error code and message, with no presenter logic
 * behind it. The key and display config are fixed in the constructor, so getKey and getState
 * return the same objects for the component's whole life, and SnackbarContent passes the caller's
 * trailing action straight to the view.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.snackbar;

import J0.b_2;
import J0.d_2;

import b6.y_2;

import navigation.Keys;
import navigation.Presenter;
import navigation.SnackbarConfig;

import o6.a_2;
import o6.p_2;

import scope.ScopeContext;

import snackbarui.HttpErrorSnackbarView;

import tech.sylelix.dion.core.navigation.core.component.EmptyPresenter;
import tech.sylelix.dion.core.navigation.core.component.SnackbarComponent;

import text.TextValue;

import theme.AppThemeKt;

import x0.j_2;

public final class HttpErrorSnackBarComponent implements SnackbarComponent {

    public final Integer errorCode;
    public final TextValue message;
    public final String key;
    public final SnackbarConfig config;

    /**
     * errorCode is an Integer and may be null; it and message are forwarded unchanged to the view
     * on every draw.
     */
    public HttpErrorSnackBarComponent(Integer errorCode, TextValue message) {
        this.errorCode = errorCode;
        this.message = message;
        // Computed once here; each later getKey call returns this stored value and does not ask
        // Keys again.
        key = Keys.keyOf(this);
        d_2 alignment = b_2.a_2.g;
        config = new SnackbarConfig(2, alignment);
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final void SnackbarContent(a_2<y_2> trailingAction, j_2 $composer, int $changed) {
        // This K call is closed by the B call at the end of the method; keep the two paired if
        // steps are added between them.
        $composer.K(1263800998);
        AppThemeKt.AppTheme(F0.c_2.c(-1505760499, new p_2() {
            @Override
            public final Object p(Object o1, Object o2) {
                j_2 composer = (j_2) o1;
                // nothing to redraw when the composer lets this group be skipped
                if ((((Number) o2).intValue() & 3) == 2 && composer.s()) {
                    composer.u();
                    return y_2.a;
                }
                HttpErrorSnackbarView.HttpErrorSnackbar(androidx.compose.foundation.layout.d_2.j(androidx.compose.ui.d_2.a_2.n, 124, 0.0F, 0.0F, 38, 6), errorCode, message, trailingAction, composer, 6, 0);
                return y_2.a;
            }
        }, $composer), $composer, 54);
        $composer.B();
    }

    @Override
    public final void Content(int $changed, j_2 $composer) {
        // The arguments go in a different order from this method's own: the component, then the
        // composer, then the change bits.
        SnackbarComponent.Defaults.Content(this, $composer, $changed);
    }

    @Override
    public final SnackbarConfig getState() {
        return this.config;
    }

    @Override
    public final Presenter createPresenter(ScopeContext scope) {
        // A new EmptyPresenter is returned on each call, because what is drawn depends only on the
        // constructor values.
        return new EmptyPresenter();
    }
}
