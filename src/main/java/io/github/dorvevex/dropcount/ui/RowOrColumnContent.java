/*
 * Three-argument content block holding an untyped target and a boolean. On invoke it picks between
 * a themed challenge row and a mode statistics column by index, and passes on the target, flag,
 * scope, composer and changed value.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.data.ModeGameStatistics;
import io.github.dorvevex.dropcount.model.VisualTheme;

import kotlin.jvm.functions.Function3;

public final class RowOrColumnContent implements Function3 {
    public final Object target;
    public final boolean flag;

    public final int index;

    /**
     * Index comes first and target last. Any object is accepted here, so a target that does not
     * match the index is only caught when invoke casts it.
     */
    public RowOrColumnContent(int index, boolean flag, Object target) {
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // For index 0, target must be a VisualTheme and scope a RowScope. Otherwise they must be
        // a ModeGameStatistics and a ColumnScope, or the cast fails.
        switch (index) {
            case 0: {
                final VisualTheme theme = (VisualTheme) target;
                return ChallengeModeConfigScreenKt.themedChallengeRowContent(theme, flag, (RowScope) scope, (Composer) composer, (Integer) changed);
            }
            default: {
                final ModeGameStatistics statistics = (ModeGameStatistics) target;
                return MenuStatisticsKt.modeStatisticsColumnContent(statistics, flag, (ColumnScope) scope, (Composer) composer, (Integer) changed);
            }
        }
    }
}
