/*
 * Builds a playground widget titled "Terms Screen" with priority 2.0, whose content is a
 * TermsScreenContent made from the given termsAction; the action is also kept in a public field.
 */
package tech.sylelix.dion.auth.internal.presentation.widget.debug;

import tech.sylelix.dion.auth.ui.api.widget.AuthPlaygroundWidget;

import terms.TermsAction;

import termsui.TermsScreenContent;

public final class UtilsDebugWidget extends AuthPlaygroundWidget {
    public final TermsAction termsAction;

    public UtilsDebugWidget(TermsAction termsAction) {
        super("Terms Screen", 2.0D, new TermsScreenContent(1, termsAction));
        this.termsAction = termsAction;
    }

    public static final class Args {

    }
}
