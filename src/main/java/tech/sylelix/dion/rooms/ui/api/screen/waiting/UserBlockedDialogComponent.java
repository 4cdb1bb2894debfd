/*
 * Shows an information dialog for userName, with an icon, a title formatted with that name, a
 * message and one button. The button runs a DialogButtonHandler built from this component and
 * onDismiss. Render passes the component to DialogComponent.DialogRenderer.showDialog, and
 * DialogContent draws the dialog inside AppTheme. An EmptyPresenter is created for it, so no
 * presenter logic is attached.
 */
package tech.sylelix.dion.rooms.ui.api.screen.waiting;

import context.ScreenContext;

import dialogactions.DialogButtonHandler;

import dialogargs.UserBlockedArgs;

import dialogs.InfoDialogs;

import functions.Function0;
import functions.Function2;

import imageres.PainterResources;

import lambdas.ComposableLambdas;

import painter.Painter;

import runtime.Composer;

import screen.ComponentKeys;
import screen.Presenter;

import stringres.StringResources;

import tech.sylelix.dion.core.navigation.core.component.DialogComponent;

import theme.AppTheme;

import unit.Unit;

public final class UserBlockedDialogComponent implements DialogComponent {

    public final String userName;
    public final UserBlockedArgs dialogArgs;

    public UserBlockedDialogComponent(String userName, UserBlockedArgs dialogArgs) {
        this.userName = userName;
        this.dialogArgs = dialogArgs;
    }

    @Override
    public String getKey() {
        return ComponentKeys.keyOf(this);
    }

    @Override
    public void DialogContent(Function0<Unit> onDismiss, Composer composer, int $changed) {
        composer.startReplaceGroup(-1286971783);

        AppTheme.wrap(ComposableLambdas.rememberLambda(44153120, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                Function0<Unit> onClick;

                // When the low two bits of num equal 2 (binary 10) and the composer reports it may
                // skip, the body jumps to the group end; any other flag value rebuilds the dialog.
                if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The title takes userName as its only format argument; the message is a plain
                    // string resource.
                    String title = StringResources.formattedString(2131690302, new Object[]{UserBlockedDialogComponent.this.userName}, composer2);
                    String message = StringResources.string(2131690301, composer2);

                    Painter icon = PainterResources.painterResource(
                            2131165776,
                            composer2,
                            0);

                    // This button string resource is the same one
                    // DisconnectedFromConferenceDialogComponent uses.
                    String buttonText = StringResources.string(2131690263, composer2);
                    composer2.startReplaceGroup(-1195016356);

                    // The handler is cached in the composer. It is rebuilt only when this
                    // component or onDismiss changed since the last composition, or when nothing
                    // is cached yet (Composer.Companion.Empty), so repeated compositions keep one
                    // handler object.
                    boolean changedUserName = composer2.changed(UserBlockedDialogComponent.this);
                    Function0<Unit> onDismissAction = onDismiss;

                    boolean changedOnDismiss = composer2.changed(onDismissAction);
                    Object remembered = composer2.rememberedValue();
                    if (changedUserName | changedOnDismiss || remembered == Composer.Companion.Empty) {
                        remembered = new DialogButtonHandler(UserBlockedDialogComponent.this, onDismissAction, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    onClick = (Function0<Unit>) remembered;

                    composer2.endReplaceGroup();

                    // Unlike DisconnectedFromConferenceDialogComponent, this call passes a message
                    // in the fourth slot.
                    InfoDialogs.InfoDialog(title, buttonText, icon, message, onClick, composer2, 0, 0);
                }

                return Unit.INSTANCE;
            }
        }, composer), composer, 54);

        composer.endReplaceGroup();
    }

    @Override
    public void Render(int $changed, Composer composer) {
        DialogComponent.DialogRenderer.showDialog(this, composer, $changed);
    }

    @Override
    public Presenter createPresenter(ScreenContext context) {
        return new tech.sylelix.dion.core.navigation.core.component.EmptyPresenter();
    }
}
