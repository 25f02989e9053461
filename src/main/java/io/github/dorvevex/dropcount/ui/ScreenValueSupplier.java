/*
 * Implements a no-argument callback over one captured object. Variants 0 and 1 cast it to
 * GameViewModel and call playAgain or resumeGame. Any other value casts it to a List and returns
 * HowToPlayScreenKt.countPages of it.
 */
package io.github.dorvevex.dropcount.ui;

import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ScreenValueSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Must be a GameViewModel for variants 0 and 1 and a List otherwise.
     */
    public final Object target;

    public ScreenValueSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return GameScreenKt.playAgain((GameViewModel) this.target);
            case 1:
                return GameScreenKt.resumeGame((GameViewModel) this.target);
            default:
                return HowToPlayScreenKt.countPages((List) this.target);
        }
    }
}
