/*
 * Implements a three-argument Kotlin function that Compose calls with a FlowRowScope, a Composer
 * and a boxed int. It forwards the list, renderer and state captured at construction to
 * MenuStatisticsKt: variant 0 goes to flowRowItems and any other value to flowRowOptions. Both
 * targets get the same arguments in the same order.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;

import java.util.List;

public final class FlowRowContent implements kotlin.jvm.functions.Function3 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final List items;
    public final ThemeRenderer renderer;
    public final MutableState state;

    /**
     * The variant is the last parameter. All fields are final, so each instance keeps one body for
     * its lifetime.
     */
    public FlowRowContent(List list, ThemeRenderer themeRenderer, MutableState mutableState, int i) {
        this.variant = i;
        this.items = list;
        this.renderer = themeRenderer;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                // A null obj3 throws NullPointerException while unboxing, before either body runs.
                int intValue = ((Integer) obj3).intValue();
                return MenuStatisticsKt.flowRowItems(this.items, this.renderer, this.state, flowRowScope, composer, intValue);
            default:
                FlowRowScope flowRowScope2 = (FlowRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return MenuStatisticsKt.flowRowOptions(this.items, this.renderer, this.state, flowRowScope2, composer2, intValue2);
        }
    }
}
