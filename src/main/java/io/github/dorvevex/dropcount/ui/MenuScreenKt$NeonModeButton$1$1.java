package io.github.dorvevex.dropcount.ui;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;

/**
 * The tap of the neon mode button (the onTap of neonModeButtonTap): runs the click wherever the
 * tap lands. MenuScreen.kt holds no NeonModeButton composable, so the compiler makes no class of
 * this name for a pointerInput block there; adding one would clash with this class.
 */
public final class MenuScreenKt$NeonModeButton$1$1 {
    public static Object invokeOnClick(Function0 onClick, Offset offset) {
        return onClick.invoke();
    }
}
