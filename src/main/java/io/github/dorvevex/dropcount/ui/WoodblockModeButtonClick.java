package io.github.dorvevex.dropcount.ui;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;

/**
 * The tap of the woodblock mode button (the onTap of woodblockModeButtonTap): runs the click
 * wherever the tap lands.
 */
public final class WoodblockModeButtonClick {
    public static Object invokeOnClick(Function0 onClick, Offset offset) {
        return onClick.invoke();
    }
}
