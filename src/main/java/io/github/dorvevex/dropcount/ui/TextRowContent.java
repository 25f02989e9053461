/*
 * Implements a three-argument Compose function holding two strings. Variant 0 lays them out
 * through MenuScreenKt.labelValueRow inside a RowScope, and any other value through
 * labelValueColumn inside a ColumnScope. The first argument must be the scope type for the
 * variant, or its cast throws.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class TextRowContent implements kotlin.jvm.functions.Function3 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final String first;
    public final String second;

    /**
     * The label and the value are both Strings, so swapping them compiles and shows them the other
     * way round.
     */
    public TextRowContent(String label, int variant, String value) {
        this.variant = variant;
        this.first = label;
        this.second = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return MenuScreenKt.labelValueRow(this.first, this.second, rowScope, composer, intValue);
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return MenuScreenKt.labelValueColumn(this.first, this.second, columnScope, composer2, intValue2);
        }
    }
}
