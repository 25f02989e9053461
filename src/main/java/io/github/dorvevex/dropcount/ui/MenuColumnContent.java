package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class MenuColumnContent implements Function3 {
    public final long subtitle;
    public final String title;
    public final String text;

    public final int index;

    /**
     * This takes text before subtitle, unlike the other constructor. It fixes index at 2, which
     * reaches the default branch.
     */
    public MenuColumnContent(String text, long subtitle, String title) {
        this.text = text;
        this.subtitle = subtitle;
        this.title = title;
        this.index = 2;
    }

    public MenuColumnContent(long subtitle, String gameHistory, String title, int finalI) {
        this.subtitle = subtitle;
        this.text = gameHistory;
        this.title = title;
        this.index = finalI;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        final Composer composer1 = (Composer) composer;
        final int intValue = (Integer) changed;
        switch (index) {
            case 0: {
                return MenuScreenKt.firstInfoColumnContent(subtitle, text, title, (ColumnScope) columnScope, composer1, intValue);
            }
            case 1: {
                return MenuScreenKt.secondInfoColumnContent(subtitle, text, title, (ColumnScope) columnScope, composer1, intValue);
            }
            // Index 2 and any value other than 0 or 1 come here.
            default: {
                return MenuScreenKt.thirdInfoColumnContent(subtitle, text, title, (ColumnScope) columnScope, composer1, intValue);
            }
        }

    }
}
