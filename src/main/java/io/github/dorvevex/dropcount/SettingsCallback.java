/*
 * Routes a settings change to the view model. Kind 0 treats the argument as an AnimationSpeed and
 * changes the animation speed; any other kind treats it as a VisualTheme and changes the visual
 * theme. An argument of the wrong type fails with ClassCastException.
 */
package io.github.dorvevex.dropcount;

import io.github.dorvevex.dropcount.model.AnimationSpeed;
import io.github.dorvevex.dropcount.model.VisualTheme;
import io.github.dorvevex.dropcount.viewmodel.GameViewModel;

import kotlin.jvm.functions.Function1;

public final class SettingsCallback implements Function1 {
    public final int kind;
    public final GameViewModel viewModel;

    public SettingsCallback(GameViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return MainActivityKt.changeAnimationSpeed(viewModel, (AnimationSpeed) obj);
            default:
                return MainActivityKt.changeVisualTheme(viewModel, (VisualTheme) obj);
        }
    }
}
