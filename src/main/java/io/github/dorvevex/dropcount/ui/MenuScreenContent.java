package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.data.AllGameStatistics;
import io.github.dorvevex.dropcount.model.AnimationSpeed;
import io.github.dorvevex.dropcount.model.VisualTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of five MenuScreenKt layouts, chosen by index, with every argument it was built
 * with.
 */
public final class MenuScreenContent implements Function2 {
    public final int index;
    public final AllGameStatistics statistics;
    public final Function1 callback;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final int $$changed;
    public final Function1 onChange;
    public final int $$changed1;
    public final VisualTheme theme;
    public final AnimationSpeed speed;

    public MenuScreenContent(
        Function1 gameModeListener,
        Function0 voidAction,
        AllGameStatistics allStats,
        AnimationSpeed animationSpeed,
        Function1 onAnimationSpeedChanged,
        VisualTheme currentTheme,
        Function1 onThemeChanged,
        int changed,
        int changed1,
        int index
    ) {
        this.index = index;
        this.callback = gameModeListener;
        this.onAction = voidAction;
        this.statistics = allStats;
        this.speed = animationSpeed;
        // The animation speed callback is kept in onChange and the theme callback in onSelect.
        // invoke passes them back in constructor order.
        this.onChange = onAnimationSpeedChanged;
        this.theme = currentTheme;
        this.onSelect = onThemeChanged;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null or non-Integer second argument fails here, before any layout runs.
        int changed = (Integer) changedArg;
        switch (index) {
            case 0:
                return MenuScreenKt.restartFirstMenuLayout(callback, onAction, statistics, speed, onChange, theme, onSelect, $$changed, $$changed1, composer, changed);
            case 1:
                return MenuScreenKt.restartSecondMenuLayout(callback, onAction, statistics, speed, onChange, theme, onSelect, $$changed, $$changed1, composer, changed);
            case 2:
                return MenuScreenKt.restartThirdMenuLayout(callback, onAction, statistics, speed, onChange, theme, onSelect, $$changed, $$changed1, composer, changed);
            case 3:
                return MenuScreenKt.restartFourthMenuLayout(callback, onAction, statistics, speed, onChange, theme, onSelect, $$changed, $$changed1, composer, changed);
            // Index 4 and any value outside 0 to 3 use the fifth layout.
            default:
                return MenuScreenKt.restartFifthMenuLayout(callback, onAction, statistics, speed, onChange, theme, onSelect, $$changed, $$changed1, composer, changed);
        }
    }
}
