/*
 * Implements a draw callback that takes a DrawScope and passes it with one captured State to
 * MenuScreenKt.drawAnimatedBackground for variant 0, or to drawAnimatedOverlay for any other
 * value.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class StateDrawHandler implements kotlin.jvm.functions.Function1 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Only the State reference is stored, so the target reads whatever value the State holds at
     * draw time.
     */
    public final State state;

    public StateDrawHandler(State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return MenuScreenKt.drawAnimatedBackground(this.state, (DrawScope) obj);
            default:
                return MenuScreenKt.drawAnimatedOverlay(this.state, (DrawScope) obj);
        }
    }
}
