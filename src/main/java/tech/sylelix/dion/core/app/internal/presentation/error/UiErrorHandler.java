/*
 * Turns failures from a FailureSource into error dialogs on the navigator's dialog stack.
 * observeFailures connects the failure stream to handleFailure within the stored D_2 scope, and
 * each failure then becomes a new ErrorDialog pushed with NavStacks.push. The dialog shows its
 * message either as a looked-up string resource or as plain text.
 */
package tech.sylelix.dion.core.app.internal.presentation.error;

import Af.c_2;

import I7.D_2;

import L7.V_2;

import android.annotation.SuppressLint;

import b6.y_2;

import errordialog.ErrorDialogs;
import errordialog.HandleFailureReference;

import errorhandling.ErrorHandler;

import failures.FailureSource;

import host.HostScope;

import navigator.Navigator;

import navstack.NavStacks;

import q4.l9_2;

import tech.sylelix.dion.core.navigation.core.component.DialogComponent;
import tech.sylelix.dion.core.navigation.core.component.DialogHost;

import navigation.ComponentHost;
import navigation.ComponentKeys;

import x0.j_2;

public final class UiErrorHandler implements ErrorHandler {

    public final D_2 scope;
    public final FailureSource errors;
    public final Navigator navigator;

    public UiErrorHandler(D_2 scope, FailureSource errorFlow, Navigator navigator) {
        this.scope = scope;
        this.errors = errorFlow;
        this.navigator = navigator;
    }

    @Override
    public final void observeFailures() {
        // Wraps the failure stream so each emitted value goes to handleFailure through the bound
        // reference, then hands the wrapped stream and the stored scope to c_2.p. No failure
        // reaches handleFailure before this runs.
        V_2 onEachFailure = new V_2(this.errors.failures(), new HandleFailureReference(2, this, UiErrorHandler.class, "handleFailure", "handleFailure(Ltech/sylelix/dion/core/platform/error/Failure;)V", 4));
        D_2 scope = this.scope;
        c_2.p(onEachFailure, scope);
    }

    /**
     * Every failure pushes a new dialog, and nothing checks whether one is already on the stack.
     */
    public final void handleFailure(Object failure) {
        NavStacks.push(this.navigator.dialogs(), new ErrorDialog(failure));
    }

    public static final class ErrorDialog implements DialogComponent {
        public final Object message;

        public ErrorDialog(Object message) {
            this.message = message;
        }

        @Override
        public final String getKey() {
            return ComponentKeys.typeKey(this);
        }

        @Override
        @SuppressLint("InternalModifierDetector")
        public final void DialogContent(o6.a_2<y_2> dismiss, j_2 composer, int changed) {
            composer.K(771991312);
            composer.K(-1790932714);
            // The message must be non-null: a null fails the Integer test and then reaches
            // toString, which throws NullPointerException.
            Object message = this.message;
            // An Integer message is a string resource id
            String text = message instanceof Integer ? l9_2.e(((Number) message).intValue(), composer) : message.toString();
            composer.B();
            // (changed << 9) & 7168 moves bits 1 to 3 of changed into bits 10 to 12; for example,
            // changed 6 gives 3072.
            ErrorDialogs.dialog(text, null, null, dismiss, composer, (changed << 9) & 7168);
            composer.B();
        }

        @Override
        public final void Content(int changed, j_2 composer) {
            DialogComponent.DialogRenderer.showDialog(this, composer, changed);
        }

        @Override
        public final ComponentHost createHost(HostScope scope) {
            return new DialogHost();
        }
    }
}
