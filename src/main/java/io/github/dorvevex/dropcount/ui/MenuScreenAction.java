/*
 * Zero-argument click action that wraps a mode-selection callback and, on invoke, hands it to one
 * of twelve click handlers picked by index.
 */
package io.github.dorvevex.dropcount.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuScreenAction implements Function0 {
    public final int index;
    public final Function1 callback;

    public MenuScreenAction(Function1 onModeSelected, int index) {
        this.index = index;
        this.callback = onModeSelected;
    }

    @Override
    public final Object invoke() {
        // Indexes come in groups of three per theme: classic 0 to 2, neon 3 to 5, woodblock 6 to 8
        // and foundry 9 to 11, each group ordered normal, sequence, challenge. For example, index
        // 4 is neon sequence. Any index outside 0 to 10, negatives included, falls to foundry
        // challenge.
        switch (index) {
            case 0:
                return MenuScreenKt.classicNormalClick(this.callback);
            case 1:
                return MenuScreenKt.classicSequenceClick(this.callback);
            case 2:
                return MenuScreenKt.classicChallengeClick(this.callback);
            case 3:
                return MenuScreenKt.neonNormalClick(this.callback);
            case 4:
                return MenuScreenKt.neonSequenceClick(this.callback);
            case 5:
                return MenuScreenKt.neonChallengeClick(this.callback);
            case 6:
                return MenuScreenKt.woodblockNormalClick(this.callback);
            case 7:
                return MenuScreenKt.woodblockSequenceClick(this.callback);
            case 8:
                return MenuScreenKt.woodblockChallengeClick(this.callback);
            case 9:
                return MenuScreenKt.foundryNormalClick(this.callback);
            case 10:
                return MenuScreenKt.foundrySequenceClick(this.callback);
            default:
                return MenuScreenKt.foundryChallengeClick(this.callback);
        }
    }
}
