/*
 * Implements a one-argument Kotlin function with three Object slots. Variant 0 reads them as a
 * GameViewModel and two States and passes the boxed Integer argument to
 * GameScreenKt.handleIndexWithStates. Any other value reads them as a ThemeRenderer, a PreviewType
 * and a TextMeasurer and draws through HowToPlayScreenKt.drawPreview with the DrawScope argument.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextMeasurer;

import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;
import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

public final class ThemeDrawHandler implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * No type check happens here; the slot types are enforced only by the casts in invoke.
     */
    public ThemeDrawHandler(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return GameScreenKt.handleIndexWithStates((GameViewModel) this.first, (State) this.second, (State) this.third, (Integer) obj);
            default:
                return HowToPlayScreenKt.drawPreview((ThemeRenderer) this.first, (PreviewType) this.second, (TextMeasurer) this.third, (DrawScope) obj);
        }
    }
}
