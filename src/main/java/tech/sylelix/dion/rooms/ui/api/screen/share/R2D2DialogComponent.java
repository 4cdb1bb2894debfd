/*
 * Shows a dialog-type screen whose content is the fixed R2D2DialogContent wrapped in AppTheme,
 * ignoring the given state and modifier. The screen type it reports is ScreenType.Dialog, and it
 * builds an R2D2DialogPresenter over an empty DialogMarker state.
 */
package tech.sylelix.dion.rooms.ui.api.screen.share;

import context.ScreenContext;

import functions.Function1;

import r2d2.R2D2DialogContent;

import runtime.Composer;

import screen.Presenter;
import screen.ScreenType;
import screen.UiState;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import theme.AppTheme;

public final class R2D2DialogComponent extends StateScreenComponent {

    public final ScreenType.Dialog screenRenderer = ScreenType.Dialog.INSTANCE;

    public final DialogMarker dialogState = new DialogMarker();

    @Override
    public void Content(UiState uiState, Function1 modifier, Composer composer, int $changed) {
        composer.startReplaceGroup(-1574830805);
        AppTheme.wrap(R2D2DialogContent.content, composer, 54);
        composer.endReplaceGroup();
    }

    @Override
    public ScreenType getScreenState() {
        return screenRenderer;
    }

    @Override
    public Presenter createPresenter(ScreenContext context) {
        // Every presenter this component creates shares the same DialogMarker instance made with
        // the component.
        return new R2D2DialogPresenter(context, dialogState);
    }
}
