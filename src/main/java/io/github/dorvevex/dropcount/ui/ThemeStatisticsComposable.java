/*
 * Implements a two-argument Compose function that carries a label resource id, a selected flag, a
 * ThemeRenderer, a click callback and a count. It passes them in that order, with the Composer and
 * the unboxed int, to MenuStatisticsKt.recomposeStatToggle for variant 0 or recomposeStatSelector
 * for any other value.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;

import kotlin.jvm.functions.Function0;

public final class ThemeStatisticsComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final int labelRes;
    public final boolean selected;
    public final ThemeRenderer renderer;
    public final Function0 onClick;
    public final int count;

    /**
     * The last int is the variant.
     */
    public ThemeStatisticsComposable(int labelRes, boolean selected, ThemeRenderer renderer, Function0 onClick, int count, int variant) {
        // count and variant are adjacent ints, so swapping them compiles. For example, count 3
        // with variant 0 and count 0 with variant 3 select different bodies with different counts.
        this.variant = variant;
        this.labelRes = labelRes;
        this.selected = selected;
        this.renderer = renderer;
        this.onClick = onClick;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // A null obj2 throws NullPointerException here during unboxing.
                int intValue = ((Integer) obj2).intValue();
                return MenuStatisticsKt.recomposeStatToggle(this.labelRes, this.selected, this.renderer, this.onClick, this.count, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MenuStatisticsKt.recomposeStatSelector(this.labelRes, this.selected, this.renderer, this.onClick, this.count, composer2, intValue2);
        }
    }
}
