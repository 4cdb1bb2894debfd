/*
 * Passes a label, a priority and a content callback unchanged to AuthPlaygroundWidget, and the
 * nested Args class holds nothing.
 */
package tech.sylelix.dion.auth.internal.presentation.widget.debug;

import tech.sylelix.dion.auth.ui.api.widget.AuthPlaygroundWidget;

import kotlin.jvm.functions.Function0;

public final class WelcomeScreenWidgetButton extends AuthPlaygroundWidget {
    public WelcomeScreenWidgetButton(String label, double priority, Function0 content) {
        super(label, priority, content);
    }

    public static final class Args {

    }
}
