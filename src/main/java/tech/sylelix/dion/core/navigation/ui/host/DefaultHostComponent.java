/*
 * Root navigation host that owns stack controllers for screens and overlays, stores for sheets,
 * dialogs and PIP, and a holder, all sharing one lifecycle and one coroutine scope built in the
 * constructor. The constructor also starts two collectors in that scope. One turns top-screen
 * changes of the screen stack into configs applied to this host, and the other passes the overlay
 * stack's top to OverlayChangeAction. Content observes every stack, store and the host config,
 * runs keyed effects for the keyboard, overlay changes, system bars and orientation, and hands all
 * observed state to HostScaffoldContent inside HostLayout.NavigationHost.
 */
package tech.sylelix.dion.core.navigation.ui.host;

import I7.D0_2;
import I7.E_2;
import I7.U_2;

import L7.V_2;
import L7.g0_2;
import L7.t0_2;
import L7.u0_2;

import M7.j_2;

import Q0.f0_2;

import X.O0_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b6.k_2;

import base.Component;
import base.ComponentState;
import base.HostConfig;

import c6.A_2;

import com.google.android.gms.internal.measurement.k2_2;

import context.ComponentContext;
import context.DefaultComponentContext;

import dialog.DialogStore;

import e0.h0_2;

import events.EventChannel;
import events.Listeners;

import f6.h_2;

import hosting.ApplyScreenConfigReference;
import hosting.DefaultBarColor;
import hosting.DefaultLightBars;
import hosting.HostChannels;
import hosting.HostComponentState;
import hosting.OrientationUpdate;
import hosting.OverlayChangeAction;
import hosting.OverlayTopFlow;
import hosting.ScreenConfigFlow;
import hosting.ScreenConfigTransform;
import hosting.SystemBarsEffect;
import hosting.TopScreenEquality;
import hosting.TopScreenFlow;

import hostlayout.HostLayout;

import j1.n1_2;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import jb.o_2;

import kotlin.NoWhenBranchMatchedException;

import o6.p_2;

import pip.ComponentHolder;

import pipstack.PipStore;

import screensize.ScreenSize;
import screensize.ScreenSizes;

import sheet.SheetStore;

import stack.StackController;

import stacks.StackHost;

import tech.sylelix.dion.core.navigation.core.component.AbsentDialog;
import tech.sylelix.dion.core.navigation.core.component.AbsentSheet;
import tech.sylelix.dion.core.navigation.core.component.DialogComponent;
import tech.sylelix.dion.core.navigation.core.component.ScreenComponent;
import tech.sylelix.dion.core.navigation.core.component.SheetComponent;

import x0.Q_2;
import x0.b0_2;
import x0.n0_2;
import x0.p1_2;

/**
 * Each *Stack field is assigned the matching controller or store field, so the StackHost getters
 * return the very objects Content observes.
 */
public final class DefaultHostComponent implements Component, StackHost {
    public boolean initialized;
    /**
     * Supplies the screen, sheet and dialog channels to the contexts built below; the
     * close*OnScreenChange methods end an open sheet or dialog through the listeners of these
     * channels.
     */
    public final HostChannels channels;
    /**
     * Created in state INITIALIZED and given to every DefaultComponentContext, so all controllers,
     * stores and the holder share this one lifecycle.
     */
    public final o_2 lifecycle;
    public final StackController screenController;
    public final ComponentHolder sheetController;
    public final SheetStore sheetStore;
    public final DialogStore dialogStore;
    public final PipStore pipController;
    public final StackController overlayController;
    public final StackController screenStack;
    public final SheetStore sheetStack;
    public final DialogStore dialogStack;
    public final PipStore pipStack;
    public final StackController overlayStack;
    public final EventChannel hostState;
    /**
     * Starts as HostConfig(null, 7); Content reads its systemBars and orientation on every pass.
     */
    public final t0_2 hostConfig;

    /**
     * screens seeds only the screen stack; the overlay stack starts from A_2.n instead. The holder
     * and the PIP store get a null channel, while screens and overlays share channels.screen.
     */
    public DefaultHostComponent(List<? extends ScreenComponent> screens) {
        P7.c_2 dispatcher = U_2.a;
        D0_2 job = E.c_2.d();
        // One scope, built from the dispatcher and a fresh job, is given to both stack controllers
        // and runs the two collectors launched at the end of the constructor.
        N7.c_2 scope = E_2.a(h_2.a_2.a(dispatcher, job));
        channels = new HostChannels();
        jb.e_2.b_2 initialState = jb.e_2.b_2.INITIALIZED;
        lifecycle = new o_2(initialState);
        EventChannel screenChannel;
        screenController = new StackController(screens, scope,
                new DefaultComponentContext(lifecycle, screenChannel = channels.screen));
        sheetController = new ComponentHolder(new DefaultComponentContext(lifecycle, null));
        sheetStore = new SheetStore(new DefaultComponentContext(lifecycle, channels.sheet));
        dialogStore = new DialogStore(new DefaultComponentContext(lifecycle, channels.dialog));
        pipController = new PipStore(new DefaultComponentContext(lifecycle, null));
        // screenChannel was captured in the screen controller call above, so the overlay and
        // screen contexts post to the same channel.
        overlayController = new StackController(A_2.n, scope, new DefaultComponentContext(lifecycle, screenChannel));
        screenStack = screenController;
        sheetStack = sheetStore;
        dialogStack = dialogStore;
        pipStack = pipController;
        overlayStack = overlayController;
        hostState = new EventChannel();
        hostConfig = u0_2.a(new HostConfig(null, 7));
        // Top-screen pipeline: TopScreenFlow over the screen stack is paired with
        // TopScreenEquality, then given together with this host to ScreenConfigFlow, which
        // Af.c_2.s combines with ScreenConfigTransform.
        TopScreenFlow topScreenFlow = new TopScreenFlow((g0_2) screenStack.stack);
        TopScreenEquality equality = new TopScreenEquality(0);
        L7.e_2 distinctTopScreens = new L7.e_2<>(topScreenFlow, equality);
        j_2 configFlow = Af.c_2.s(new ScreenConfigFlow(distinctTopScreens, this), new ScreenConfigTransform(3, null));
        // Routes each config from configFlow to this host's applyScreenConfig(ScreenConfig); the
        // collector is started in the shared scope right after.
        ApplyScreenConfigReference applyScreenConfig = new ApplyScreenConfigReference(2, this,
                DefaultHostComponent.class, "applyScreenConfig",
                "applyScreenConfig(Ltech/sylelix/dion/core/navigation/core/component/ScreenConfig;)V", 4);
        Af.c_2.p(new V_2(configFlow, applyScreenConfig), scope);
        // Overlay pipeline: OverlayTopFlow reads the overlay stack, and each item collected in the
        // same scope goes to OverlayChangeAction, which holds this host.
        L7.g_2 overlayTop = Af.c_2.j(new OverlayTopFlow((g0_2) overlayStack.stack, 0));
        OverlayChangeAction overlayChange = new OverlayChangeAction(this, null);
        Af.c_2.p(new V_2(overlayTop, overlayChange), scope);
    }

    /**
     * Does nothing while the dialog store's active value is AbsentDialog. For any other value it
     * logs under the tag Nav.DefaultHost and passes the dialog channel's listeners to
     * Listeners.close. The store itself is never called here, only reached through its channel.
     */
    public final void closeDialogOnScreenChange() {
        DialogStore dialogStore = this.dialogStore;
        if (!(dialogStore.active.getValue() instanceof AbsentDialog)) {
            Zj.a_2.b_2 logger = Zj.a_2.a;
            logger.j("Nav.DefaultHost");
            logger.a("Close dialog by top screen change");
            Listeners.close((Iterable) channels.dialog.listeners);
        }
    }

    @Override
    public final StackController getOverlayStack() {
        return overlayStack;
    }

    @Override
    public final StackController getScreenStack() {
        return screenStack;
    }

    @Override
    public final PipStore getPipStack() {
        return pipStack;
    }

    @Override
    public final DialogStore getDialogStack() {
        return dialogStack;
    }

    /**
     * Same rule as the dialog case: a no-op while the active sheet is AbsentSheet, otherwise a log
     * line and Listeners.close over channels.sheet listeners.
     */
    public final void closeSheetOnScreenChange() {
        SheetStore sheetStore = this.sheetStore;
        if (!(sheetStore.active.getValue() instanceof AbsentSheet)) {
            Zj.a_2.b_2 logger = Zj.a_2.a;
            logger.j("Nav.DefaultHost");
            logger.a("Close sheet by top screen change");
            Listeners.close((Iterable) channels.sheet.listeners);
        }
    }

    @Override
    public final String getKey() {
        return "host";
    }

    /**
     * Everything this host draws is built inside one content lambda. That lambda goes with
     * hostState to HostLayout.NavigationHost, between composer.K(1751952508) and its closing
     * composer.B.
     */
    @Override
    public final void Content(int changed, x0.j_2 composer) {
        composer.K(1751952508);
        F0.a_2 content = F0.c_2.c(346557447, new p_2() {
            @Override
            public final Object p(Object first, Object second) {
                x0.j_2 composer = (x0.j_2) first;
                // Skip path: when the low two bits of second equal 2 and composer.s() is true,
                // only composer.u() runs. For example, second = 6 gives 6 & 3 = 2 and reaches the
                // composer.s() check, while second = 7 gives 3 and runs the full body.
                if ((((Number) second).intValue() & 3) == 2 && composer.s()) {
                    composer.u();
                } else {
                    // Keyboard controller may be unavailable; fall back to null
                    Object keyboardResult;
                    try {
                        keyboardResult = (n1_2) composer.v(j1.u0_2.n_3);
                    } catch (Throwable error) {
                        keyboardResult = new k_2.a_2(error);
                    }
                    // Any Throwable from the read is caught above, not only a missing value, and
                    // its k_2.a_2 wrapper becomes null here. HideKeyboardEffect must therefore
                    // accept a null keyboard.
                    n1_2 keyboard = (n1_2) (keyboardResult instanceof k_2.a_2 ? null : keyboardResult);
                    Object[] keys = new Object[4];
                    DefaultHostComponent component = DefaultHostComponent.this;
                    // The seven observed states feed both the effect keys below and, unchanged,
                    // the HostScaffoldContent call at the end, so layout and effects see the same
                    // values.
                    n0_2 screensState = C.y_2.e((g0_2) component.screenController.stack, composer);
                    n0_2 holderState = C.y_2.e(component.sheetController.current, composer);
                    n0_2 sheetState = C.y_2.e(component.sheetStore.current, composer);
                    n0_2 dialogState = C.y_2.e(component.dialogStore.current, composer);
                    n0_2 pipState = C.y_2.e(component.pipController.current, composer);
                    n0_2 overlaysState = C.y_2.e((g0_2) component.overlayController.stack, composer);
                    n0_2 configState = C.y_2.e(component.hostConfig, composer);
                    // keys holds the top screen, sheet, dialog and overlay in that order. The
                    // screen and overlay entries are what c6.y_2.M returns for their lists, and
                    // the sheet and dialog entries are the stores' current values.
                    keys[0] = (ScreenComponent) c6.y_2.M((List) screensState.getValue());
                    ScreenComponent overlay = (ScreenComponent) c6.y_2.M((List) overlaysState.getValue());
                    keys[1] = (SheetComponent) sheetState.getValue();
                    keys[2] = (DialogComponent) dialogState.getValue();
                    keys[3] = overlay;
                    composer.K(-1096239049);
                    // Uses | rather than || so both composer.J calls run on every pass. A new
                    // HideKeyboardEffect is built only when one reports a change or composer.f
                    // returns the x0.j_2.a_2.a sentinel; otherwise the stored object is reused.
                    boolean keyboardChanged = composer.J(keyboard) | composer.J(component);
                    Object keyboardEffect = composer.f();
                    Object empty = x0.j_2.a_2.a;
                    if (keyboardChanged || keyboardEffect == empty) {
                        keyboardEffect = new HideKeyboardEffect(keyboard, component, null);
                        composer.C(keyboardEffect);
                    }
                    p_2 keyboardBlock = (p_2) keyboardEffect;
                    composer.B();
                    h_2 effectContext = composer.x();
                    Object[] effectKeys = Arrays.copyOf(keys, 4);
                    // The |= loop sends every key through composer.J with no early exit. A new
                    // b0_2 wrapping effectContext and the keyboard block is stored only when some
                    // key changed or nothing was stored yet. So the block is tied to changes of
                    // screen, sheet, dialog or overlay.
                    boolean keysChanged = false;
                    for (Object key : effectKeys) {
                        keysChanged |= composer.J(key);
                    }
                    Object launchedEffect = composer.f();
                    if (keysChanged || launchedEffect == empty) {
                        composer.C(new b0_2(effectContext, keyboardBlock));
                    }
                    composer.K(-1096230299);
                    // OverlayChangeEffect is rebuilt only for a new host or the sentinel, while
                    // Q_2.e is keyed on overlay, the current top of the overlay list.
                    boolean componentChanged = composer.J(component);
                    Object overlayEffect = composer.f();
                    if (componentChanged || overlayEffect == empty) {
                        overlayEffect = new OverlayChangeEffect(component, null);
                        composer.C(overlayEffect);
                    }
                    p_2 overlayBlock = (p_2) overlayEffect;
                    composer.B();
                    Q_2.e(overlay, overlayBlock, composer);
                    HostConfig config = (HostConfig) configState.getValue();
                    composer.K(-101686124);
                    composer.K(19778809);
                    p1_2 localContext = AndroidCompositionLocals_androidKt.b_4;
                    // Without an Activity behind the local Context, window stays null and the
                    // whole system-bar section is skipped.
                    Activity activity = k2_2.f((Context) composer.v(localContext));
                    Window window;
                    if (activity != null) {
                        window = activity.getWindow();
                    } else {
                        window = null;
                    }
                    if (window != null) {
                        HostConfig.SystemBars.Default defaultBars = HostConfig.SystemBars.Default.INSTANCE;
                        HostConfig.SystemBars systemBars = config.systemBars;
                        HostConfig.SystemBars.Custom custom;
                        // Default becomes a Custom built from DefaultBarColor and
                        // DefaultLightBars, and Custom is used as is. Unchanged yields null, and
                        // any other SystemBars subtype throws NoWhenBranchMatchedException.
                        if (systemBars.equals(defaultBars)) {
                            custom = new HostConfig.SystemBars.Custom(DefaultBarColor.INSTANCE, DefaultLightBars.INSTANCE);
                        } else if (systemBars instanceof HostConfig.SystemBars.Custom) {
                            custom = (HostConfig.SystemBars.Custom) systemBars;
                        } else {
                            if (!(systemBars instanceof HostConfig.SystemBars.Unchanged)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            custom = null;
                        }
                        // The four bar values below follow one pattern. The lambda from custom is
                        // invoked with composer and 0, and a null custom or null result falls
                        // back. For Unchanged, custom is null, so both colours become f0_2.h and
                        // both light flags become true.
                        p_2<x0.j_2, Integer, f0_2> statusBarColor;
                        if (custom != null) {
                            statusBarColor = custom.statusBarColor;
                        } else {
                            statusBarColor = null;
                        }
                        composer.K(-793362560);
                        f0_2 statusColorValue;
                        if (statusBarColor == null) {
                            statusColorValue = null;
                        } else {
                            statusColorValue = statusBarColor.p(composer, 0);
                        }
                        composer.B();
                        long statusColor;
                        if (statusColorValue != null) {
                            statusColor = statusColorValue.a;
                        } else {
                            statusColor = f0_2.h;
                        }
                        p_2<x0.j_2, Integer, Boolean> lightStatusBar;
                        if (custom != null) {
                            lightStatusBar = custom.lightStatusBar;
                        } else {
                            lightStatusBar = null;
                        }
                        composer.K(-793359264);
                        Boolean lightStatusValue;
                        if (lightStatusBar == null) {
                            lightStatusValue = null;
                        } else {
                            lightStatusValue = lightStatusBar.p(composer, 0);
                        }
                        composer.B();
                        boolean lightStatus;
                        if (lightStatusValue != null) {
                            lightStatus = lightStatusValue;
                        } else {
                            lightStatus = true;
                        }
                        p_2<x0.j_2, Integer, f0_2> navigationBarColor;
                        if (custom != null) {
                            navigationBarColor = custom.navigationBarColor;
                        } else {
                            navigationBarColor = null;
                        }
                        composer.K(-793356832);
                        f0_2 navigationColorValue;
                        if (navigationBarColor == null) {
                            navigationColorValue = null;
                        } else {
                            navigationColorValue = navigationBarColor.p(composer, 0);
                        }
                        composer.B();
                        long navigationColor;
                        if (navigationColorValue != null) {
                            navigationColor = navigationColorValue.a;
                        } else {
                            navigationColor = f0_2.h;
                        }
                        p_2<x0.j_2, Integer, Boolean> lightNavigationBar;
                        if (custom != null) {
                            lightNavigationBar = custom.lightNavigationBar;
                        } else {
                            lightNavigationBar = null;
                        }
                        composer.K(-793353728);
                        Boolean lightNavigationValue;
                        if (lightNavigationBar == null) {
                            lightNavigationValue = null;
                        } else {
                            lightNavigationValue = lightNavigationBar.p(composer, 0);
                        }
                        composer.B();
                        boolean lightNavigation;
                        if (lightNavigationValue != null) {
                            lightNavigation = lightNavigationValue;
                        } else {
                            lightNavigation = true;
                        }
                        composer.K(-1803498596);
                        // All six inputs are checked with | so every check runs. A new
                        // SystemBarsEffect holding the resolved colours and flags is stored when
                        // any of them changed or nothing was stored, and Q_2.e then runs it keyed
                        // on custom.
                        boolean barsChanged = composer.J(custom) | composer.k(window) | composer.i(statusColor)
                                | composer.i(navigationColor) | composer.c(lightStatus)
                                | composer.c(lightNavigation);
                        Object barsEffect = composer.f();
                        if (barsChanged || barsEffect == empty) {
                            barsEffect = new SystemBarsEffect(custom, window, statusColor, navigationColor, lightStatus,
                                    lightNavigation, null);
                            composer.C(barsEffect);
                        }
                        p_2 barsBlock = (p_2) barsEffect;
                        composer.B();
                        Q_2.e(custom, barsBlock, composer);
                    }
                    // Matches composer.K(19778809) from before the window check. It sits outside
                    // the if, so the pairing holds whether or not a window exists.
                    composer.B();
                    composer.K(-1462859799);
                    Context context = (Context) composer.v(localContext);
                    Configuration configuration = (Configuration) composer.v(AndroidCompositionLocals_androidKt.a_5);
                    F1.c_2 density = (F1.c_2) composer.v(j1.u0_2.f_3);
                    WeakHashMap<View, h0_2> insetsViews = h0_2.u;
                    int orientation;
                    // The screen size comes from configuration, density and the g field of
                    // h0_2.a_2.c(composer). A Large classification gives 13 and any other gives
                    // 12.
                    if (ScreenSizes.classify(ScreenSizes.calculate(configuration, density, h0_2.a_2.c(composer).g))
                            instanceof ScreenSize.Large) {
                        orientation = 13;
                    } else {
                        orientation = 12;
                    }
                    composer.K(-919693793);
                    boolean contextChanged = composer.k(context);
                    HostConfig.Orientation orientationConfig = config.orientation;
                    // OrientationUpdate is rebuilt when the context, the config's orientation or
                    // the computed value changes, and the result is passed to composer.n.
                    boolean orientationChanged = contextChanged | composer.J(orientationConfig) | composer.h(orientation);
                    Object orientationUpdate = composer.f();
                    if (orientationChanged || orientationUpdate == empty) {
                        orientationUpdate = new OrientationUpdate(context, orientationConfig, orientation);
                        composer.C(orientationUpdate);
                    }
                    o6.a_2 sideEffect = (o6.a_2) orientationUpdate;
                    composer.B();
                    composer.n(sideEffect);
                    composer.B();
                    // Matches composer.K(-101686124) from before the system-bar section. K and B
                    // calls in this lambda appear in matched pairs, and edits must keep that
                    // pairing.
                    composer.B();
                    // HostScaffoldContent gets the host, the top overlay and all seven observed
                    // states, in the order it declares them.
                    O0_2.a(null,
                            F0.c_2.c(674180361,
                            new HostScaffoldContent(DefaultHostComponent.this, overlay, screensState, sheetState,
                                    dialogState, pipState, holderState, overlaysState, configState), composer),
                            composer, 48);
                }
                return b6.y_2.a;
            }
        }, composer);
        HostLayout.NavigationHost(hostState, content, composer, 48);
        composer.B();
    }

    @Override
    public final ComponentState createState(ComponentContext context) {
        // Returns a fresh HostComponentState on each call; context is not read.
        return new HostComponentState();
    }
}
