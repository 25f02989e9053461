package io.github.dorvevex.dropcount.ui;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;

/**
 * The tap of the neon mode button (the onTap of neonModeButtonTap): runs the click wherever the
 * tap lands.
 */
public final class NeonModeButtonClick {
    public static Object invokeOnClick(Function0 onClick, Offset offset) {
        return onClick.invoke();
    }
}
