/*
 * Three-argument row content holding one boolean. On invoke it forwards the boolean, with the row
 * scope, composer and changed flags, to a challenge option row, a statistics row or a settings
 * option row.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowScopeContent implements Function3 {

    public final boolean enabled;
    public final int index;


    public RowScopeContent(boolean enabled, int index) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int intValue = (Integer) changed;
        // 0 picks the challenge option row and 1 the statistics row; every other index, negatives
        // too, picks the settings option row.
        switch (index) {
            case 0: {
                return ChallengeModeConfigScreenKt.challengeOptionRowContent(enabled, (RowScope) rowScope, composer1, intValue);
            }
            case 1: {
                return MenuStatisticsKt.statisticsRowContent(enabled, (RowScope) rowScope, composer1, intValue);
            }
            default: {
                return SettingsDialogKt.settingsOptionRowContent(enabled, (RowScope) rowScope, composer1, intValue);
            }
        }

    }
}
