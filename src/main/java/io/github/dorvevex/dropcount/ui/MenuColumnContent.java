/*
 * Three-argument content block holding a color, a title and a description. On invoke it casts the
 * composer and changed flags and forwards them, with the column scope, to one of three info-column
 * builders chosen by index.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class MenuColumnContent implements Function3 {
    public final long color;
    public final String title;
    public final String description;

    /**
     * 0 selects the card builder, 1 the neon builder, and any other value the woodblock builder.
     */
    public final int index;

    /**
     * This takes description before color, unlike the other constructor. It fixes index at 2, which
     * reaches the default branch.
     */
    public MenuColumnContent(String description, long color, String title) {
        this.description = description;
        this.color = color;
        this.title = title;
        this.index = 2;
    }

    public MenuColumnContent(long color, String description, String title, int index) {
        this.color = color;
        this.description = description;
        this.title = title;
        this.index = index;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        final Composer composer1 = (Composer) composer;
        // The changed argument is unboxed from Integer, so null throws NullPointerException and
        // any other type throws ClassCastException.
        final int intValue = (Integer) changed;
        switch (index) {
            case 0: {
                return MenuScreenKt.cardInfoColumnContent(color, description, title, (ColumnScope) columnScope, composer1, intValue);
            }
            case 1: {
                return MenuScreenKt.neonInfoColumnContent(color, description, title, (ColumnScope) columnScope, composer1, intValue);
            }
            default: {
                return MenuScreenKt.woodblockInfoColumnContent(color, description, title, (ColumnScope) columnScope, composer1, intValue);
            }
        }

    }
}
