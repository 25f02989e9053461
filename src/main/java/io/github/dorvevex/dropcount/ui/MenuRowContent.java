/*
 * Three-argument row content holding one label. On invoke it forwards the label, row scope,
 * composer and changed flags to the plain-text row builder for index 0 and to the underlined-text
 * builder for any other index.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class MenuRowContent implements Function3 {
    public final int index;
    public final String label;

    public MenuRowContent(String label, int index) {
        this.label = label;
        this.index = index;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        // Unboxing changed throws if it is null or not an Integer.
        int intValue = (Integer) changed;
        switch (index) {
            case 0: {
                return MenuScreenKt.plainTextRowContent(label, (RowScope) rowScope, composer1, intValue);
            }
            default: {
                return MenuScreenKt.underlinedTextRowContent(label, (RowScope) rowScope, composer1, intValue);
            }
        }

    }
}
