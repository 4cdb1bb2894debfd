/*
 * Shows an information dialog without an icon, with a title formatted with userName, a message and
 * one button. The button runs a WaitingToConnectClick built from this component and onDismiss.
 * Render passes the component to DialogComponent.DialogRenderer.showDialog, and the content is
 * drawn inside AppTheme. No presenter logic is attached, since createPresenter returns an
 * EmptyPresenter.
 */
package tech.sylelix.dion.rooms.ui.api.screen.waiting;

import connectargs.WaitingToConnectArgs;

import context.ScreenContext;

import dialogs.InfoDialogs;

import functions.Function0;
import functions.Function2;

import lambdas.ComposableLambdas;

import runtime.Composer;

import screen.ComponentKeys;
import screen.Presenter;

import stringres.StringResources;

import tech.sylelix.dion.core.navigation.core.component.DialogComponent;

import theme.AppTheme;

import unit.Unit;

import waitingactions.WaitingToConnectClick;

public final class WaitingToConnectDialogComponent implements DialogComponent {

    public final String userName;
    public final WaitingToConnectArgs dialogArgs;

    public WaitingToConnectDialogComponent(String name, WaitingToConnectArgs dialogArgs) {
        this.userName = name;
        this.dialogArgs = dialogArgs;
    }

    @Override
    public String getKey() {
        return ComponentKeys.keyOf(this);
    }

    @Override
    public void DialogContent(Function0<Unit> onDismiss, Composer composer, int $changed) {
        composer.startReplaceGroup(707568094);

        AppTheme.wrap(ComposableLambdas.rememberLambda(-1974020201, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                String title;
                String message;
                Function0<Unit> onClick;

                // When the low two bits of num equal 2 (binary 10) and the composer reports it may
                // skip, the body jumps to the group end; any other flag value rebuilds the dialog.
                if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Title and button share their string resources with
                    // WaitingOwnerApproveToConnectDialogComponent; the message resource is the
                    // only text that differs.
                    title = StringResources.formattedString(2131690332, new Object[]{WaitingToConnectDialogComponent.this.userName}, composer2);
                    message = StringResources.string(2131690331, composer2);
                    String buttonText = StringResources.string(2131690276, composer2);
                    composer2.startReplaceGroup(-1415848590);

                    // The handler is cached in the composer. It is rebuilt only when this
                    // component or onDismiss changed since the last composition, or when nothing
                    // is cached yet (Composer.Companion.Empty); otherwise the cached handler is
                    // reused.
                    boolean changedUserName = composer2.changed(WaitingToConnectDialogComponent.this);
                    Function0<Unit> onDismissAction = onDismiss;

                    boolean changedOnDismiss = composer2.changed(onDismissAction);
                    Object remembered = composer2.rememberedValue();
                    if (changedUserName | changedOnDismiss || remembered == Composer.Companion.Empty) {
                        remembered = new WaitingToConnectClick(WaitingToConnectDialogComponent.this, onDismissAction);
                        composer2.updateRememberedValue(remembered);
                    }
                    onClick = (Function0<Unit>) remembered;

                    composer2.endReplaceGroup();

                    // The painter slot is null, so no icon is shown.
                    InfoDialogs.InfoDialog(title, buttonText, null, message, onClick, composer2, 0, 4);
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
