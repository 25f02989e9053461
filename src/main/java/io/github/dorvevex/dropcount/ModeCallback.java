/*
 * Packs three one-argument callbacks into one function object, chosen by kind. Kind 0 passes a
 * selected game mode to onModeSelected, kind 1 starts a challenge game with the given mode, and
 * any other kind draws level-up text. target, state and the argument are cast to the types each
 * branch needs, so kind must match what they hold, or invoke throws ClassCastException.
 */
package io.github.dorvevex.dropcount;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import io.github.dorvevex.dropcount.model.GameMode;
import io.github.dorvevex.dropcount.ui.components.LevelUpAnimationKt;
import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

import kotlin.jvm.functions.Function1;

public final class ModeCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final State state;

    public ModeCallback(Object target, State state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return MainActivityKt.onModeSelected((GameViewModel) target, (MutableState) state, (GameMode) obj);
            case 1:
                return MainActivityKt.startChallengeGame((GameViewModel) target, (MutableState) state, (GameMode.Challenge) obj);
            default:
                // Here target must be a TextLayoutResult, and state is passed without a cast.
                return LevelUpAnimationKt.drawLevelUpText((TextLayoutResult) target, state, (DrawScope) obj);
        }
    }
}
