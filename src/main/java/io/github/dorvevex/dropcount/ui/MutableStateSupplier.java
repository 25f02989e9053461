/*
 * Implements a no-argument callback that holds one MutableState and passes it to one of
 * twenty-five top-level functions chosen by variant. Variants 0 to 4 go to GameScreenKt and 5 to
 * 23 go to MenuScreenKt. Every other value, including negatives and anything above 23, goes to
 * MenuStatisticsKt.toggleStatisticsState. The chosen function's result is returned as invoke's
 * result.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final MutableState state;

    /**
     * Both fields are final, so each instance is bound to one state and one action for its
     * lifetime.
     */
    public MutableStateSupplier(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The numbers are positional. A variant with no case of its own, such as 24 or 99, falls
        // through to toggleStatisticsState.
        switch (this.variant) {
            case 0:
                return GameScreenKt.showRestartDialog(this.state);
            case 1:
                return GameScreenKt.hideRestartDialog(this.state);
            case 2:
                return GameScreenKt.toggleGameFlag(this.state);
            case 3:
                return GameScreenKt.setGameFlag(this.state);
            case 4:
                return GameScreenKt.resetGameFlag(this.state);
            case 5:
                return MenuScreenKt.raiseMenuState(this.state);
            case 6:
                return MenuScreenKt.clearMenuState(this.state);
            case 7:
                return MenuScreenKt.toggleMenuState(this.state);
            case 8:
                return MenuScreenKt.setMenuState(this.state);
            case 9:
                return MenuScreenKt.resetMenuState(this.state);
            case 10:
                // Pairs such as 10 and 11, or 14 and 15, open and close on the same captured
                // state. Switching between them needs only a different number.
                return MenuScreenKt.openSettings(this.state);
            case 11:
                return MenuScreenKt.closeSettings(this.state);
            case 12:
                return MenuScreenKt.enableMenuState(this.state);
            case 13:
                return MenuScreenKt.disableMenuState(this.state);
            case 14:
                return MenuScreenKt.openStatistics(this.state);
            case 15:
                return MenuScreenKt.closeStatistics(this.state);
            case 16:
                return MenuScreenKt.openHowToPlay(this.state);
            case 17:
                return MenuScreenKt.closeHowToPlay(this.state);
            case 18:
                return MenuScreenKt.confirmMenuState(this.state);
            case 19:
                return MenuScreenKt.cancelMenuState(this.state);
            case 20:
                return MenuScreenKt.selectMenuState(this.state);
            case 21:
                return MenuScreenKt.releaseMenuState(this.state);
            case 22:
                return MenuScreenKt.restoreMenuState(this.state);
            case 23:
                return MenuScreenKt.dismissMenuState(this.state);
            default:
                return MenuStatisticsKt.toggleStatisticsState(this.state);
        }
    }
}
