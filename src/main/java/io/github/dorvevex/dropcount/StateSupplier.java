/*
 * A no-argument callback over a shared MutableState: kind 0 calls backToMenu and any other kind
 * calls goToMenu, and invoke returns that call's result.
 */
package io.github.dorvevex.dropcount;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSupplier(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MainActivityKt.backToMenu(state);
            default:
                return MainActivityKt.goToMenu(state);
        }
    }
}
