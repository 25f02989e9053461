/*
 * One-argument callback holding two mutable states. Its index, fixed at construction, decides
 * whether the argument is read as a text layout result for the title or as layout coordinates for
 * the grid.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

import io.github.dorvevex.dropcount.ui.components.GameGridKt;

import kotlin.jvm.functions.Function1;

public final class LayoutCallbackHandler implements Function1 {

    public final MutableState state;
    public final MutableState offsetState;
    public final int index;

    public LayoutCallbackHandler(MutableState state, MutableState offsetState,  int index) {
        this.index = index;
        this.state = state;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends on index: passing a LayoutCoordinates with index 0, or a
        // TextLayoutResult with any other index, throws ClassCastException.
        switch (index) {
            case 0: {
                return MenuScreenKt.responsiveTitle(
                        state,
                        offsetState, (TextLayoutResult) obj);
            }
            default: {
                return GameGridKt.onGridPositioned(state, offsetState, (LayoutCoordinates) obj);
            }
        }
    }

}
