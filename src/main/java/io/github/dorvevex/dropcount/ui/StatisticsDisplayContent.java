/*
 * Two-argument content block that holds two untyped slots, a theme and two int flag words. On
 * invoke it restarts either the challenge config screen or the game statistics display with them.
 * The constructor used sets index and so picks the screen, and the slot casts in invoke depend on
 * that pairing.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.github.dorvevex.dropcount.data.ModeGameStatistics;
import io.github.dorvevex.dropcount.model.VisualTheme;
import io.github.dorvevex.dropcount.ui.components.GameStatisticsDisplayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatisticsDisplayContent implements Function2 {
    /**
     * Holds the start callback for index 0 and the statistics for index 1.
     */
    public final Object target;
    /**
     * Holds the back callback for index 0 and the Modifier for index 1.
     */
    public final Object modifier;
    public final VisualTheme theme;
    public final int stateBits;
    public final int changedBits;

    public final int index;

    /**
     * Index 0: target holds a Function1 and modifier a Function0.
     */
    public StatisticsDisplayContent(Function1 onStart, Function0 onBack, VisualTheme theme, int stateBits, int changedBits) {
        this.index = 0;
        this.target = onStart;
        this.modifier = onBack;
        this.theme = theme;
        this.stateBits = stateBits;
        this.changedBits = changedBits;
    }

    /**
     * Sets index 1 so invoke reaches the statistics display; the arguments come in the order
     * stats, theme, modifier, matching the call in invoke.
     */
    public StatisticsDisplayContent(ModeGameStatistics stats, VisualTheme theme, Modifier modifier, int stateBits, int changedBits) {
        this.index = 1;
        this.target = stats;
        this.theme = theme;
        this.modifier = modifier;
        this.stateBits = stateBits;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int intValue = (Integer) changed;
        switch (index) {
            case 0: {
                return ChallengeModeConfigScreenKt.restartChallengeModeConfigScreen((Function1) target, (Function0) modifier, theme, stateBits, changedBits, composer1, intValue);
            }
            default: {
                return GameStatisticsDisplayKt.restartGameStatisticsDisplay((ModeGameStatistics) target, theme, (Modifier) modifier, stateBits, changedBits, composer1, intValue);
            }
        }
    }
}
