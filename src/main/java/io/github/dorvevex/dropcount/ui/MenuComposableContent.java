package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuComposableContent implements Function2 {
    public final String subtitle;
    public final String title;
    public final long value;
    public final Function0 callback;
    public final int changedFlags;

    public final int index;

    public MenuComposableContent(String gameMode, String title, long value, Function0 gameModeConfigListener, int i1, int finalI) {
        this.subtitle = gameMode;
        this.title = title;
        this.value = value;
        this.callback = gameModeConfigListener;
        // changedFlags is fixed at construction. The changed value given to invoke is passed
        // separately, after the composer.
        this.changedFlags = i1;
        this.index = finalI;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final Composer composer1 = (Composer) composer;
        final int intValue = (Integer) changed;
        switch (index) {
            case 0: {
                return MenuScreenKt.restartFirstMenuEntry(subtitle, title, value, callback, changedFlags, composer1, intValue);
            }
            // Every index other than 0 comes here.
            default: {
                return MenuScreenKt.restartSecondMenuEntry(subtitle, title, value, callback, changedFlags, composer1, intValue);
            }
        }

    }
}
