/*
 * Shows a themed active-call dialog for one caller and sends call events to the listener given at
 * construction. The component always reports the dialog screen mode. It creates one
 * ActiveCallController, and every presenter made by createPresenter receives it, so presenter and
 * component share that controller. Drawing reads only the constructor fields, not the screen
 * state.
 */
package tech.sylelix.dion.rooms.ui.api.screen.call;

import activecall.ActiveCallController;
import activecall.ActiveCallPresenter;

import activecallui.ActiveCallDialogView;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.d_2;

import b6.y_2;

import calls.CallEvents;

import model.CallInfo;

import navigation.Presenter;
import navigation.ScreenMode;
import navigation.ScreenState;

import o6.l_2;
import o6.p_2;

import scope.ScopeContext;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import theme.AppThemeKt;

import x0.j_2;

public final class ActiveCallDialogComponent extends StateScreenComponent {

    public final String callerName;
    public final String callerNumber;
    public final CallInfo callInfo;
    public final CallEvents.Listener callListener;
    public final ActiveCallController dialogState;
    public final ScreenMode.Dialog initialState;

    public ActiveCallDialogComponent(String callerName, String callerNumber, CallInfo callInfo, CallEvents.Listener callListener) {
        this.callerName = callerName;
        this.callerNumber = callerNumber;
        this.callInfo = callInfo;
        this.callListener = callListener;
        // Created once per component; if createPresenter runs more than once, each presenter gets
        // this same instance.
        dialogState = new ActiveCallController();
        initialState = ScreenMode.Dialog.INSTANCE;
    }

    @Override
    public final ScreenMode getScreenState() {
        return initialState;
    }

    @Override
    public final Presenter createPresenter(ScopeContext scope) {
        return new ActiveCallPresenter(scope, dialogState);
    }

    @Override
    public final void renderState(ScreenState state, l_2 event, j_2 $composer, int $changed) {
        // Paired with the B call at the end of the method; keep them matched.
        $composer.K(-543899978);
        AppThemeKt.AppTheme(F0.c_2.c(1069479023, new p_2() {
            @Override
            public final Object p(Object o1, Object o2) {
                j_2 composer = (j_2) o1;
                // nothing to redraw when the composer lets this group be skipped
                if ((((Number) o2).intValue() & 3) == 2 && composer.s()) {
                    composer.u();
                    return y_2.a;
                }
                // state and event are not used here, because name, number, call info and listener
                // all come from the fields, so a new state leaves the dialog's content unchanged.
                ActiveCallDialogView.ActiveCallDialog(e_2.d(d_2.a_2.n, 1.0F), callerName, callerNumber, callInfo, callListener, composer, 6);
                return y_2.a;
            }
        }, $composer), $composer, 54);
        $composer.B();
    }
}
