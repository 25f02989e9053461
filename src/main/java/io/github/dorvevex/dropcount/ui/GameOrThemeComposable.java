/*
 * Implements a two-argument Compose function that takes a Composer and a boxed int and forwards to
 * GameScreenKt.recomposeGameContent or HowToPlayScreenKt.recomposeHowToPlay. The constructor fixes
 * the variant: the GameViewModel constructor sets 0 and the VisualTheme constructor sets 1.
 * Because of this, target's type matches the cast in its case.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.model.VisualTheme;
import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

import kotlin.jvm.functions.Function0;

public final class GameOrThemeComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Typed as Object so one field can hold the GameViewModel for variant 0 or the VisualTheme for
     * variant 1.
     */
    public final Object target;
    public final Function0 content;
    public final int flags;
    public final int extraFlags;

    public GameOrThemeComposable(GameViewModel gameViewModel, Function0 content, int flags, int extraFlags) {
        this.variant = 0;
        this.target = gameViewModel;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                GameViewModel gameViewModel = (GameViewModel) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The view model is passed before content here, while case 1 passes content before
                // the theme. The two targets take their arguments in different orders.
                return GameScreenKt.recomposeGameContent(gameViewModel, this.content, this.flags, this.extraFlags, composer, intValue);
            default:
                VisualTheme visualTheme = (VisualTheme) this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return HowToPlayScreenKt.recomposeHowToPlay(this.content, visualTheme, this.flags, this.extraFlags, composer2, intValue2);
        }
    }

    /**
     * The two overloads are told apart by parameter types. This one takes content first and the
     * theme second, and sets variant 1.
     */
    public GameOrThemeComposable(Function0 content, VisualTheme visualTheme, int flags, int extraFlags) {
        this.variant = 1;
        this.content = content;
        this.target = visualTheme;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
