package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;
import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Slot types follow the variant: view model and Function0 for 0, PagerState and List for 1, GameModeInfo
 * and ThemeRenderer otherwise. Variant 1 expects a RowScope, the others a ColumnScope.
 */
public final class ScopedContent implements kotlin.jvm.functions.Function3 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Object first;
    public final Object second;

    public ScopedContent(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // obj3 is cast but not unboxed, so a null reaches the target unchanged.
                return GameScreenKt.gameColumnContent((GameViewModel) this.first, (Function0) this.second, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return HowToPlayScreenKt.pageIndicatorRow((PagerState) this.first, (List) this.second, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return MenuStatisticsKt.gameModeColumnContent((GameModeInfo) this.first, (ThemeRenderer) this.second, (ColumnScope) obj, (Composer) obj2,
                        (Integer) obj3);
        }
    }
}
