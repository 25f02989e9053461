package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import io.github.dorvevex.dropcount.model.VisualTheme;
import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

import kotlin.jvm.functions.Function0;

/**
 * first and second hold a Function0 and a VisualTheme for variants 0 and 1, and a GameViewModel and a
 * MutableState otherwise. obj2 stays a boxed Integer, so a null is passed on rather than failing
 * here.
 */
public final class ThemeSectionComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Object first;
    public final Object second;

    public ThemeSectionComposable(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return HowToPlayScreenKt.recomposeHowToPlayHeader((Function0) this.first, (VisualTheme) this.second, (Composer) obj, (Integer) obj2);
            case 1:
                return HowToPlayScreenKt.recomposeHowToPlayFooter((Function0) this.first, (VisualTheme) this.second, (Composer) obj, (Integer) obj2);
            default:
                return GameScreenKt.recomposeRestartConfirmButton((GameViewModel) this.first, (MutableState) this.second, (Composer) obj, (Integer) obj2);
        }
    }
}
