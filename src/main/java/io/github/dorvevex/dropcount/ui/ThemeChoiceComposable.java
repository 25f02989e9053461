package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import io.github.dorvevex.dropcount.model.VisualTheme;

/**
 * The target is a VisualTheme for variants 0 to 4, one per how-to-play page, and a MutableState
 * for any other value.
 */
public final class ThemeChoiceComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Object target;

    public ThemeChoiceComposable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new page needs its own case before default. Otherwise its number falls to
        // recomposeRestartCancelButton, and casting a VisualTheme to MutableState throws. obj2 is not
        // unboxed, so a null reaches the page unchanged.
        switch (this.variant) {
            case 0:
                return HowToPlayScreenKt.recomposeBasicsPage((VisualTheme) this.target, (Composer) obj, (Integer) obj2);
            case 1:
                return HowToPlayScreenKt.recomposeControlsPage((VisualTheme) this.target, (Composer) obj, (Integer) obj2);
            case 2:
                return HowToPlayScreenKt.recomposeScoringPage((VisualTheme) this.target, (Composer) obj, (Integer) obj2);
            case 3:
                return HowToPlayScreenKt.recomposeModesPage((VisualTheme) this.target, (Composer) obj, (Integer) obj2);
            case 4:
                return HowToPlayScreenKt.recomposeTipsPage((VisualTheme) this.target, (Composer) obj, (Integer) obj2);
            default:
                return GameScreenKt.recomposeRestartCancelButton((MutableState) this.target, (Composer) obj, (Integer) obj2);
        }
    }
}
