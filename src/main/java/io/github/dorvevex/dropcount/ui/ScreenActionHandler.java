/*
 * Zero-argument action holding an untyped target and state. On invoke it casts both to the types
 * the chosen handler expects and calls one of six selection or confirm handlers for challenge
 * setup, statistics or settings.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.MutableState;

import io.github.dorvevex.dropcount.model.AnimationSpeed;
import io.github.dorvevex.dropcount.model.ChallengeDifficulty;
import io.github.dorvevex.dropcount.model.VisualTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenActionHandler implements Function0 {

    public final int index;
    public final Object target;
    public final Object state;

    public ScreenActionHandler(Object target, Object state, int index) {
        this.index = index;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The meaning of state changes with index. For 0 to 3 it is cast to MutableState; for 4
        // and any other value it is cast to the VisualTheme or AnimationSpeed passed along with
        // the Function1 in target. A mismatched pair throws ClassCastException.
        switch (index) {
            case 0: {
                return ChallengeModeConfigScreenKt.selectDifficulty((ChallengeDifficulty) target, (MutableState) state);
            }
            case 1: {
                return ChallengeModeConfigScreenKt.confirmChallengeConfig((Function1) target, (MutableState) state);
            }
            case 2: {
                return MenuStatisticsKt.selectComparisonStat((ComparisonStat) target, (MutableState) state);
            }
            case 3: {
                return MenuStatisticsKt.selectGameModeInfo((GameModeInfo) target, (MutableState) state);
            }
            case 4: {
                return SettingsDialogKt.selectVisualTheme((Function1) target, (VisualTheme) state);
            }
            default: {
                return SettingsDialogKt.selectAnimationSpeed((Function1) target, (AnimationSpeed) state);
            }
        }
    }
}
