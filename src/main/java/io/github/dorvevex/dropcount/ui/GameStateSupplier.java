package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import io.github.dorvevex.dropcount.MainActivityKt;
import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

import kotlin.jvm.functions.Function0;

/**
 * argument holds a MutableState for variant 2 and a Function0 for variants 0 and 1. invoke casts it
 * according to the variant.
 */
public final class GameStateSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final GameViewModel viewModel;
    public final State gameState;
    public final Object argument;

    /**
     * This constructor always sets variant 2, so resumeFromMenu is the only body it can
     * reach.
     */
    public GameStateSupplier(GameViewModel gameViewModel, State state, MutableState mutableState) {
        this.variant = 2;
        this.viewModel = gameViewModel;
        this.gameState = state;
        this.argument = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return GameScreenKt.pauseAndOpenMenu(this.viewModel, (Function0) this.argument, this.gameState);
            case 1:
                return GameScreenKt.openMenu(this.viewModel, (Function0) this.argument, this.gameState);
            default:
                return MainActivityKt.resumeFromMenu(this.viewModel, this.gameState, (MutableState) this.argument);
        }
    }

    /**
     * The Function0 comes before the State here. Passing 2 as the variant would cast that Function0 to
     * MutableState and throw ClassCastException.
     */
    public GameStateSupplier(GameViewModel gameViewModel, Function0 onBackToMenu, State state, int variant) {
        this.variant = variant;
        this.viewModel = gameViewModel;
        this.argument = onBackToMenu;
        this.gameState = state;
    }
}
