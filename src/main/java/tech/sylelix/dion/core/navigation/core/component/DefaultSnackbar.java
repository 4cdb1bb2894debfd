/*
 * Base snackbar that gives each instance its own SnackbarState created with 0 and takes its key
 * from ComponentKeys.typeKey. It renders through SnackbarRenderer and returns a new SnackbarHost
 * from createHost, so subclasses supply only SnackbarContent.
 */
package tech.sylelix.dion.core.navigation.core.component;

import navigation.ComponentHost;
import navigation.ComponentKeys;
import navigation.SnackbarState;

import x0.j_2;

import host.HostScope;

public abstract class DefaultSnackbar implements SnackbarComponent {
    public final SnackbarState state;

    public DefaultSnackbar() {
        SnackbarState snackbarState = new SnackbarState(0);
        this.state = snackbarState;
    }

    @Override
    public final String getKey() {
        return ComponentKeys.typeKey(this);
    }

    @Override
    public final void Content(int changed, j_2 composer) {
        SnackbarComponent.SnackbarRenderer.showSnackbar(this, composer, changed);
    }

    @Override
    public final ComponentHost createHost(HostScope scope) {
        return new SnackbarHost();
    }

    @Override
    public final SnackbarState getState() {
        return this.state;
    }
}
