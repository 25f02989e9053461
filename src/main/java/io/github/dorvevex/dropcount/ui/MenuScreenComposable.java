/*
 * Implements a two-argument Compose function that forwards a label, a content callback, a Modifier
 * and two flag ints, plus the Composer and boxed int it receives. Variant 0 goes to
 * MenuScreenKt.recomposeMenuButton and any other value to recomposeMenuLink. Both targets take the
 * same argument list, so only the variant separates the two.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class MenuScreenComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final String label;
    public final Function0 content;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * The variant is the last of three adjacent ints, after flags and extraFlags. Swapping any of
     * them still compiles but changes the call.
     */
    public MenuScreenComposable(String label, Function0 content, Modifier modifier, int flags, int extraFlags, int i) {
        this.variant = i;
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // A null obj2 throws NullPointerException here during unboxing.
                int intValue = ((Integer) obj2).intValue();
                return MenuScreenKt.recomposeMenuButton(this.label, this.content, this.modifier, this.flags, this.extraFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MenuScreenKt.recomposeMenuLink(this.label, this.content, this.modifier, this.flags, this.extraFlags, composer2, intValue2);
        }
    }
}
