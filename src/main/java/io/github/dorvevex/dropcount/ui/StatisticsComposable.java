package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

public final class StatisticsComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final int value;
    public final boolean highlighted;
    public final boolean present;

    /**
     * The first int is the value and the second is the variant. Swapping them still compiles but
     * selects a different body.
     */
    public StatisticsComposable(int value, int variant, boolean highlighted, boolean present) {
        this.variant = variant;
        this.value = value;
        this.highlighted = highlighted;
        this.present = present;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts and the unboxing run before the switch, so a wrong type or a null obj2 fails
        // whichever variant is set.
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MenuStatisticsKt.recomposeStatValue(this.value, this.highlighted, this.present, composer, intValue);
            default:
                return MenuStatisticsKt.recomposeStatBadge(this.value, this.highlighted, this.present, composer, intValue);
        }
    }
}
