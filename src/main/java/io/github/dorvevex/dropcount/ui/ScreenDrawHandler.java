/*
 * Implements a one-argument Kotlin function whose argument type depends on the variant. Variant 0
 * treats it as an Integer index and passes it with a GameViewModel to
 * GameScreenKt.handleIndexSelected. Any other value treats it as a DrawScope and draws through
 * MenuScreenKt.drawThemeBackdrop with a VisualTheme.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import io.github.dorvevex.dropcount.model.VisualTheme;
import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

public final class ScreenDrawHandler implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Holds a GameViewModel for variant 0 and a VisualTheme otherwise.
     */
    public final Object target;

    public ScreenDrawHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                GameViewModel gameViewModel = (GameViewModel) this.target;
                // The index stays boxed, so a null reaches handleIndexSelected without failing
                // here.
                Integer num = (Integer) obj;
                return GameScreenKt.handleIndexSelected(gameViewModel, num);
            default:
                VisualTheme visualTheme = (VisualTheme) this.target;
                return MenuScreenKt.drawThemeBackdrop(visualTheme, (DrawScope) obj);
        }
    }
}
