/*
 * Implements a two-argument Compose function whose two Object slots carry two Strings for variant
 * 0, which go to MenuScreenKt.recomposeTitledButton. For any other value they carry an
 * AllGameStatistics and a VisualTheme, which go to MenuStatisticsKt.recomposeStatisticsScreen.
 * Content and flags reach both bodies unchanged.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.data.AllGameStatistics;
import io.github.dorvevex.dropcount.model.VisualTheme;

import kotlin.jvm.functions.Function0;

public final class MenuDualComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Function0 content;
    public final int flags;

    /**
     * Nothing here checks that first and second match the variant. A mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public MenuDualComposable(Object obj, Object obj2, Function0 content, int flags, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // For example, variant 0 built with an AllGameStatistics in first fails on this
                // cast.
                String str = (String) this.first;
                String str2 = (String) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MenuScreenKt.recomposeTitledButton(str, str2, this.content, this.flags, composer, intValue);
            default:
                AllGameStatistics allGameStatistics = (AllGameStatistics) this.first;
                VisualTheme visualTheme = (VisualTheme) this.second;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MenuStatisticsKt.recomposeStatisticsScreen(allGameStatistics, visualTheme, this.content, this.flags, composer2, intValue2);
        }
    }
}
