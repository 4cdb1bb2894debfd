/*
 * Presents an active call as a dialog component: its navigation screen is empty and the visible
 * part is drawn by dialogContent. dialogContent records whether the component changed, skips its
 * body when nothing changed and the composer allows skipping, and otherwise wraps a lambda that
 * shows a DialogWindow whose callbacks are bound to this component. After the group ends, it
 * stores a restart block that calls dialogContent again.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.call.dialog;

import wrapper.ContentWrapper;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

import lang.Unit;

import lambdas.ComposableLambdas;

import window.DialogSettings;
import window.DialogWindow;

import functions.Function0;
import functions.Function2;

import internal.Lambda;

import flags.ChangedFlags;

import tech.sylelix.dion.core.navigation.core.component.DialogComponent;
import tech.sylelix.dion.core.navigation.core.component.EmptyComposableScreen;
import tech.sylelix.dion.rooms.internal.presentation.screen.call.CallContract;

import screens.ComponentKeys;
import screens.ComposableScreen;

import navigation.NavigationContext;

import calls.CallStatus;

public final class ActiveCallDialogComponent implements DialogComponent {
  public final String slug;
  public final String title;
  public final CallStatus.Active callState;
  public final CallContract.CallDialogParams params;

  public ActiveCallDialogComponent(String slug, String title, CallStatus.Active callState,
      CallContract.CallDialogParams params) {
    this.slug = slug;
    this.title = title;
    this.callState = callState;
    this.params = params;
  }

  @Override
  public String getKey() {
    // The key is computed from the whole component by ComponentKeys, not from slug alone.
    return ComponentKeys.keyOf(this);
  }

  @Override
  public ComposableScreen createScreen(NavigationContext navigationContext) {
    // Returns a new empty screen on every call.
    return new EmptyComposableScreen();
  }

  @Override
  public void dialogContent(Function0<Unit> content, Composer composer, int changed) {
    ComposerImpl composerImpl = composer.startRestartGroup(186719488);
    int dirty;
    if ((changed & 0x70) == 0) {
      // The component is compared only when bits 0x70 are clear: 32 marks it changed and 16
      // unchanged, and then the caller's flags are ORed in.
      dirty = (composerImpl.changed(this) ? 32 : 16) | changed;
    } else {
      dirty = changed;
    }
    // 0x51 keeps bits 1, 16 and 64, and exactly 16 means the component is unchanged. For example,
    // changed 0 with an unchanged component gives dirty 16, so the body is skipped if the composer
    // is skipping.
    if ((dirty & 0x51) == 16 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      final class DialogContent extends Lambda implements Function2 {
        DialogContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer innerComposer = (Composer) composerArg;
          // Tests bits 1, 2 and 8 of the inner flags; only the value 2 lets this lambda skip.
          if ((((Number) changedArg).intValue() & 11) == 2 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
          } else {
            // The callbacks are built from this component, so the dialog body can read its slug,
            // title, callState and params.
            DialogWindow.show(ActiveCallDialogKt.dismissRequest, new DialogSettings(false, false, false), ComposableLambdas.create(-1801852610, innerComposer, new ActiveCallDialogCallbacks(ActiveCallDialogComponent.this)), innerComposer, 438, 0);
          }
          return Unit.INSTANCE;
        }
      }
      ContentWrapper.wrap(ComposableLambdas.create(-1212500697, composerImpl, new DialogContent()), composerImpl, 54);
    }
    RecomposeScopeImpl scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // Re-runs this content with the same arguments when the scope is recomposed
      final class RestartBlock extends Lambda implements Function2 {
        RestartBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          int updatedFlags = ChangedFlags.update(changed | 1);
          ActiveCallDialogComponent.this.dialogContent(content, restartComposer, updatedFlags);
          return Unit.INSTANCE;
        }
      }
      scope.block = new RestartBlock();
    }
  }

  @Override
  public void render(int changed, Composer composer) {
    // Delegates to the interface's default render, with composer and changed passed in its order.
    DialogComponent.DefaultImpls.render(this, composer, changed);
  }
}
