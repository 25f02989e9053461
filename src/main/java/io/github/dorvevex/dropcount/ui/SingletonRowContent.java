/*
 * Three-argument row content that captures nothing but an index. On invoke it casts the row scope,
 * composer and changed value and forwards them to one of thirteen fixed row contents, nine for the
 * game screen and four for the menu screen.
 */
package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SingletonRowContent implements Function3 {
    /**
     * The index alone picks the content, so two instances with the same index call the same
     * function.
     */
    public final int index;

    public SingletonRowContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // Indexes 0 to 8 are the game screen rows in this order: undo, menu, restart, confirm
        // restart, cancel restart, resume, paused menu, play again and game-over menu. Indexes 9
        // to 11 are the menu screen's settings, stats and how-to-play rows. Any other value gives
        // the resume-game row; for example, index 13 and index -1 both reach it.
        switch (index) {
            case 0: {
                return ComposableSingletons$GameScreenKt.undoRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 1: {
                return ComposableSingletons$GameScreenKt.menuRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 2: {
                return ComposableSingletons$GameScreenKt.restartRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 3: {
                return ComposableSingletons$GameScreenKt.confirmRestartRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 4: {
                return ComposableSingletons$GameScreenKt.cancelRestartRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 5: {
                return ComposableSingletons$GameScreenKt.resumeRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 6: {
                return ComposableSingletons$GameScreenKt.pausedMenuRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 7: {
                return ComposableSingletons$GameScreenKt.playAgainRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 8: {
                return ComposableSingletons$GameScreenKt.gameOverMenuRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 9: {
                return ComposableSingletons$MenuScreenKt.settingsRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 10: {
                return ComposableSingletons$MenuScreenKt.statsRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            case 11: {
                return ComposableSingletons$MenuScreenKt.howToPlayRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
            default: {
                return ComposableSingletons$MenuScreenKt.resumeGameRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
            }
        }

    }
}
