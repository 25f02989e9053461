/*
 * Zero-argument callback that holds a view model and a mutable state and, on invoke, runs one of
 * two restart actions picked by index.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.MutableState;

import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

import kotlin.jvm.functions.Function0;

public final class GameScreenAction implements Function0 {
    public final int index;
    public final GameViewModel viewModel;
    public final MutableState state;

    public GameScreenAction(GameViewModel viewModel, MutableState state, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.state = state;

    }

    @Override
    public final Object invoke() {
        // Index 0 confirms the restart; any other index, not only 1, cancels it.
        switch (index) {
            case 0: {
                return GameScreenKt.confirmRestart(viewModel, state);
            }
            default: {
                return GameScreenKt.cancelRestart(viewModel, state);
            }
        }
    }
}
