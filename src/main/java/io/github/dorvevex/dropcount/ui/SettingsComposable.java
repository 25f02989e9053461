/*
 * Implements a two-argument Compose function for one settings choice, built from an enum option, a
 * selected flag, a click callback, a ThemeRenderer, a Modifier and two flag ints. Variant 0 casts
 * the option to AnimationSpeed and calls SettingsDialogKt.recomposeSpeedOption. Any other value
 * casts it to VisualTheme and calls recomposeThemeOption. Both targets get the remaining fields in
 * the same order, then the Composer and the unboxed int.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.github.dorvevex.dropcount.model.AnimationSpeed;
import io.github.dorvevex.dropcount.model.VisualTheme;
import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;

import kotlin.jvm.functions.Function0;

public final class SettingsComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Typed as Enum so one field serves both option kinds. The enum class must match the variant,
     * or the cast in invoke throws ClassCastException.
     */
    public final Enum option;
    public final boolean selected;
    public final Function0 onClick;
    public final ThemeRenderer renderer;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * Parameter order is option, selected, onClick, renderer, modifier, flags, extraFlags, then the
     * variant.
     */
    public SettingsComposable(Enum option, boolean selected, Function0 onClick, ThemeRenderer renderer, Modifier modifier, int flags, int extraFlags, int variant) {
        this.variant = variant;
        this.option = option;
        this.selected = selected;
        this.onClick = onClick;
        this.renderer = renderer;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                AnimationSpeed animationSpeed = (AnimationSpeed) this.option;
                Composer composer = (Composer) obj;
                // Unboxing happens before the call, so a null obj2 throws NullPointerException
                // here rather than inside the target.
                int intValue = ((Integer) obj2).intValue();
                return SettingsDialogKt.recomposeSpeedOption(animationSpeed, this.selected, this.onClick, this.renderer, this.modifier, this.flags, this.extraFlags, composer, intValue);
            default:
                VisualTheme visualTheme = (VisualTheme) this.option;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SettingsDialogKt.recomposeThemeOption(visualTheme, this.selected, this.onClick, this.renderer, this.modifier, this.flags, this.extraFlags, composer2, intValue2);
        }
    }
}
