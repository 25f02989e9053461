/*
 * Implements a two-argument Compose function that pairs an enabled flag with a ThemeRenderer to
 * draw an icon. Variant 0 calls MenuStatisticsKt.recomposeStatisticsIcon and any other value calls
 * SettingsDialogKt.recomposeSettingsIcon.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;

public final class ToggleComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final boolean enabled;
    public final ThemeRenderer renderer;

    public ToggleComposable(boolean enabled, ThemeRenderer renderer, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The cast and unboxing run before the switch, so a wrong or null argument fails the same
        // way for either variant.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MenuStatisticsKt.recomposeStatisticsIcon(this.enabled, this.renderer, composer, intValue);
            default:
                return SettingsDialogKt.recomposeSettingsIcon(this.enabled, this.renderer, composer, intValue);
        }
    }
}
