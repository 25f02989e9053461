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
    public final GameViewModel constant;
    public final State overall;
    public final Object argument;

    /**
     * This constructor always sets variant 2, so handleActivityState is the only body it can
     * reach.
     */
    public GameStateSupplier(GameViewModel gameViewModel, State state, MutableState mutableState) {
        this.variant = 2;
        this.constant = gameViewModel;
        this.overall = state;
        this.argument = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 notify = (Function0) this.argument;
                State state = this.overall;
                return GameScreenKt.confirmGameAction(this.constant, notify, state);
            case 1:
                Function0 notify2 = (Function0) this.argument;
                State state2 = this.overall;
                return GameScreenKt.cancelGameAction(this.constant, notify2, state2);
            default:
                MutableState mutableState = (MutableState) this.argument;
                return MainActivityKt.handleActivityState(this.constant, this.overall, mutableState);
        }
    }

    /**
     * The Function0 comes before the State here. Passing 2 as the variant would cast that Function0 to
     * MutableState and throw ClassCastException.
     */
    public GameStateSupplier(GameViewModel gameViewModel, Function0 notify, State state, int i) {
        this.variant = i;
        this.constant = gameViewModel;
        this.argument = notify;
        this.overall = state;
    }
}
