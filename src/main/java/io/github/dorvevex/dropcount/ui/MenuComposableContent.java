/*
 * Two-argument content block that stores a mode entry's title, description, color, click handler
 * and flags. On invoke it passes them, with the composer and changed value, to the neon entry
 * builder for index 0 or to the woodblock entry builder for any other index.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuComposableContent implements Function2 {
    public final String title;
    public final String description;
    public final long color;
    public final Function0 onClick;
    public final int flags;

    public final int index;

    public MenuComposableContent(String title, String description, long color, Function0 onClick, int flags, int index) {
        this.title = title;
        this.description = description;
        this.color = color;
        this.onClick = onClick;
        // flags is fixed at construction. The changed value given to invoke is passed
        // separately, after the composer.
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments are cast before the switch, so a wrong argument type fails before any
        // builder is chosen.
        final Composer composer1 = (Composer) composer;
        final int intValue = (Integer) changed;
        switch (index) {
            case 0: {
                return MenuScreenKt.restartNeonModeEntry(title, description, color, onClick, flags, composer1, intValue);
            }
            default: {
                return MenuScreenKt.restartWoodblockModeEntry(title, description, color, onClick, flags, composer1, intValue);
            }
        }

    }
}
