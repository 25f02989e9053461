package io.github.dorvevex.dropcount.ui;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;

/**
 * One-argument click callback that casts obj to Offset and forwards it with content. Variant 0
 * uses NeonModeButtonClick, and any other value uses WoodblockModeButtonClick.
 */
public final class OffsetClickHandler implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Function0 content;

    public OffsetClickHandler(Function0 content, int i) {
        this.variant = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return NeonModeButtonClick.invokeOnClick(this.content, (Offset) obj);
            default:
                return WoodblockModeButtonClick.invokeOnClick(this.content, (Offset) obj);
        }
    }
}
