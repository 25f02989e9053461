/*
 * Two-argument content block that captures everything a menu screen needs: mode and resume
 * callbacks, statistics, animation speed and visual theme with their change callbacks, and two
 * flag words. On invoke it casts the composer and changed value and passes all ten captured
 * values, plus those two, to one of five menu builders chosen by index: the whole menu screen or
 * the mode buttons for one theme.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.data.AllGameStatistics;
import io.github.dorvevex.dropcount.model.AnimationSpeed;
import io.github.dorvevex.dropcount.model.VisualTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuScreenContent implements Function2 {
    public final int index;
    public final AllGameStatistics statistics;
    public final Function1 onModeSelected;
    public final Function0 onResume;
    public final Function1 onVisualThemeChanged;
    public final int flags;
    public final Function1 onAnimationSpeedChanged;
    public final int extraFlags;
    public final VisualTheme theme;
    public final AnimationSpeed speed;

    /**
     * Parameter names differ from the field names they fill: allStats goes to statistics,
     * animationSpeed to speed, currentTheme to theme, and onThemeChanged to onVisualThemeChanged.
     */
    public MenuScreenContent(
        Function1 onModeSelected,
        Function0 onResume,
        AllGameStatistics allStats,
        AnimationSpeed animationSpeed,
        Function1 onAnimationSpeedChanged,
        VisualTheme currentTheme,
        Function1 onThemeChanged,
        int flags,
        int extraFlags,
        int index
    ) {
        this.index = index;
        this.onModeSelected = onModeSelected;
        this.onResume = onResume;
        this.statistics = allStats;
        this.speed = animationSpeed;
        this.onAnimationSpeedChanged = onAnimationSpeedChanged;
        this.theme = currentTheme;
        this.onVisualThemeChanged = onThemeChanged;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Index 0 builds the full menu screen, and 1 to 3 build the classic, neon and woodblock
        // button sets; any other value builds the foundry buttons. Every branch gets the same
        // arguments in the same order.
        switch (index) {
            case 0:
                return MenuScreenKt.restartMenuScreen(onModeSelected, onResume, statistics, speed, onAnimationSpeedChanged, theme, onVisualThemeChanged, flags, extraFlags, composer, changed);
            case 1:
                return MenuScreenKt.restartClassicModeButtons(onModeSelected, onResume, statistics, speed, onAnimationSpeedChanged, theme, onVisualThemeChanged, flags, extraFlags, composer, changed);
            case 2:
                return MenuScreenKt.restartNeonModeButtons(onModeSelected, onResume, statistics, speed, onAnimationSpeedChanged, theme, onVisualThemeChanged, flags, extraFlags, composer, changed);
            case 3:
                return MenuScreenKt.restartWoodblockModeButtons(onModeSelected, onResume, statistics, speed, onAnimationSpeedChanged, theme, onVisualThemeChanged, flags, extraFlags, composer, changed);
            default:
                return MenuScreenKt.restartFoundryModeButtons(onModeSelected, onResume, statistics, speed, onAnimationSpeedChanged, theme, onVisualThemeChanged, flags, extraFlags, composer, changed);
        }
    }
}
