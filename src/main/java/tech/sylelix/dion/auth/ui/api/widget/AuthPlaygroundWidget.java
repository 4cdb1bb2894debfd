/*
 * Defines a widget that shows one themed button with a fixed label and click callback. Instances
 * sort by their priority value, the key is set once per instance in the constructor, and each
 * createHost call returns a new WidgetHost.
 */
package tech.sylelix.dion.auth.ui.api.widget;

import buttons.Buttons;

import buttonstyle.ButtonColors;

import theme.AppTheme;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.d_2;

import b6.y_2;

import tags.TagElement;

import o6.a_2;

import locals.AppLocals;

import tech.sylelix.dion.core.navigation.core.component.widget.WidgetComponent;

import navigation.ComponentHost;
import navigation.ComponentKeys;

import host.HostScope;

import widgethost.WidgetHost;

import x0.j_2;
import x0.p1_2;

public abstract class AuthPlaygroundWidget implements WidgetComponent {

    public final double priority;
    public final String key;

    public final String label;
    public final a_2<y_2> onClick;

    /**
     * The key comes from ComponentKeys.instanceKey while the object is still being built, before
     * label and onClick are assigned.
     */
    public AuthPlaygroundWidget(String label, double priority, a_2<y_2> onClick) {
        this.priority = priority;
        this.key = ComponentKeys.instanceKey(this);
        this.label = label;
        this.onClick = onClick;
    }

    /**
     * Orders by priority, lowest first, using Double.compare, so 1.0 against 2.0 gives a negative
     * result. The argument must be a WidgetComponent, or the cast throws ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        double otherPriority = ((WidgetComponent) other).getPriority();
        return Double.compare(this.priority, otherPriority);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final double getPriority() {
        return this.priority;
    }

    @Override
    public final void Content(int changed, j_2 composer) {
        composer.K(-1917081155);
        composer.K(-626890452);
        d_2 modifier = e_2.d(d_2.a_2.n, 1.0F);
        p1_2 local = AppLocals.local;
        // The tag string gives the button the same fixed identifier for every subclass instance.
        d_2 taggedModifier = androidx.compose.ui.c_2.a(modifier, new TagElement("action_pg_screen_button"));
        composer.K(-75523597);
        // Colors are read from the current theme on each call: accent first, then the primary,
        // inverse, secondary and tertiary content colors, in that argument order.
        ButtonColors colors = new ButtonColors(AppTheme.current(composer).colors.accent(),
                AppTheme.current(composer).colors.content.primary(), AppTheme.current(composer).colors.content.inverse(),
                AppTheme.current(composer).colors.content.secondary(), AppTheme.current(composer).colors.content.tertiary());
        composer.B();
        Buttons.button(colors, this.onClick, this.label, taggedModifier, false, null, null, null, null, 0.0F, false, null,
                composer, 0, 0, 16368);
        composer.B();
        composer.B();
    }

    @Override
    public final ComponentHost createHost(HostScope scope) {
        return new WidgetHost();
    }

}
