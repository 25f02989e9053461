package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

public final class StatisticsComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final int flags;
    public final boolean enabled;
    public final boolean visible;

    /**
     * The first int is flags and the second is the variant. Swapping them still compiles but
     * selects a different body.
     */
    public StatisticsComposable(int i, int i2, boolean z, boolean z2) {
        this.variant = i2;
        this.flags = i;
        this.enabled = z;
        this.visible = z2;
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
                return MenuStatisticsKt.recomposeStatValue(this.flags, this.enabled, this.visible, composer, intValue);
            default:
                return MenuStatisticsKt.recomposeStatBadge(this.flags, this.enabled, this.visible, composer, intValue);
        }
    }
}
