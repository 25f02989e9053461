package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;

import kotlin.jvm.functions.Function0;

/**
 * Both variants pass the same five fields in the same order. Variant 0 calls recomposeStatToggle,
 * and any other value calls recomposeStatSelector.
 */
public final class ThemeStatisticsComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final int flags;
    public final boolean enabled;
    public final ThemeRenderer renderer;
    public final Function0 content;
    public final int extraFlags;

    /**
     * The parameter named action is stored as content. i2 becomes extraFlags, and the last int is
     * the variant.
     */
    public ThemeStatisticsComposable(int i, boolean z, ThemeRenderer themeRenderer, Function0 action, int i2, int i3) {
        this.variant = i3;
        this.flags = i;
        this.enabled = z;
        this.renderer = themeRenderer;
        this.content = action;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MenuStatisticsKt.recomposeStatToggle(this.flags, this.enabled, this.renderer, this.content, this.extraFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MenuStatisticsKt.recomposeStatSelector(this.flags, this.enabled, this.renderer, this.content, this.extraFlags, composer2, intValue2);
        }
    }
}
