package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * This holds nothing but index, so instances with the same index behave the same.
 */
public final class SingletonRowContent implements Function3 {
    public final int index;

    public SingletonRowContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // Indexes 0 to 8 pick game screen rows, and 9 to 11 pick menu rows.
        switch (index) {
            case 0: {
                return ComposableSingletons$GameScreenKt.firstGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 1: {
                return ComposableSingletons$GameScreenKt.secondGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 2: {
                return ComposableSingletons$GameScreenKt.thirdGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 3: {
                return ComposableSingletons$GameScreenKt.fourthGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 4: {
                return ComposableSingletons$GameScreenKt.fifthGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 5: {
                return ComposableSingletons$GameScreenKt.sixthGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 6: {
                return ComposableSingletons$GameScreenKt.seventhGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 7: {
                return ComposableSingletons$GameScreenKt.eighthGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 8: {
                return ComposableSingletons$GameScreenKt.ninthGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 9: {
                return ComposableSingletons$MenuScreenKt.firstMenuRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 10: {
                return ComposableSingletons$MenuScreenKt.secondMenuRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 11: {
                return ComposableSingletons$MenuScreenKt.thirdMenuRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            // Index 12 and any value outside 0 to 11, negatives included, give the fourth menu
            // row.
            default: {
                return ComposableSingletons$MenuScreenKt.fourthMenuRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
        }

    }
}
