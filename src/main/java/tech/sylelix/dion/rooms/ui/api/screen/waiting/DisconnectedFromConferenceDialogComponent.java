/*
 * Shows an information dialog for userName, with an icon, a title formatted with that name, and
 * one button whose handler is built from this component and onDismiss. Render passes the component
 * to DialogComponent.DialogRenderer.showDialog, and DialogContent draws the dialog inside
 * AppTheme. createPresenter supplies an EmptyPresenter, so no presenter logic is attached to the
 * dialog.
 */
package tech.sylelix.dion.rooms.ui.api.screen.waiting;

import context.ScreenContext;

import dialogactions.DialogButtonAction;

import dialogargs.DisconnectedFromConferenceArgs;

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

public final class DisconnectedFromConferenceDialogComponent implements DialogComponent {

    public final String userName;
    public final DisconnectedFromConferenceArgs dialogArgs;

    public DisconnectedFromConferenceDialogComponent(String userName, DisconnectedFromConferenceArgs dialogArgs) {
        this.userName = userName;
        this.dialogArgs = dialogArgs;
    }

    @Override
    public String getKey() {
        return ComponentKeys.keyOf(this);
    }

    @Override
    public void DialogContent(Function0<Unit> onDismiss, Composer composer, int $changed) {
        composer.startReplaceGroup(-1865296515);

        AppTheme.wrap(ComposableLambdas.rememberLambda(918747126, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                // When the low two bits of num equal 2 (binary 10) and the composer reports it may
                // skip, the body jumps to the group end; any other flag value rebuilds the dialog.
                if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The title is a formatted string resource whose only argument is userName.
                    String title = StringResources.formattedString(2131690286, new Object[]{DisconnectedFromConferenceDialogComponent.this.userName}, composer2);
                    Painter icon = PainterResources.painterResource(
                            2131165712,
                            composer2,
                            0);

                    String buttonText = StringResources.string(2131690263, composer2);
                    composer2.startReplaceGroup(-919947630);

                    // The click handler is cached in the composer. It is rebuilt only when this
                    // component or onDismiss changed since the last composition, or when nothing
                    // is cached yet (Composer.Companion.Empty); otherwise the same handler object
                    // is reused.
                    boolean changedUserName = composer2.changed(DisconnectedFromConferenceDialogComponent.this);
                    Function0<Unit> onDismissAction = onDismiss;

                    boolean changedOnDismiss = composer2.changed(onDismissAction);
                    Object remembered = composer2.rememberedValue();
                    if (changedUserName | changedOnDismiss || remembered == Composer.Companion.Empty) {
                        remembered = new DialogButtonAction(DisconnectedFromConferenceDialogComponent.this, 1, onDismissAction);
                        composer2.updateRememberedValue(remembered);
                    }

                    Function0<Unit> onClick = (Function0<Unit>) remembered;
                    // The replace group around the cached handler closes before InfoDialog is
                    // called.
                    composer2.endReplaceGroup();

                    // No message text is passed here, unlike UserBlockedDialogComponent, which
                    // fills the same slot.
                    InfoDialogs.InfoDialog(title, buttonText, icon, null, onClick, composer2, 0, 8);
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
