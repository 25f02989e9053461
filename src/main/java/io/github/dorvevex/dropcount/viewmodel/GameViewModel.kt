package io.github.dorvevex.dropcount.viewmodel

// SCAFFOLD (session-internal): the public API the screens code against. The model/engine work
// replaces every TODO body; no signature here changes.

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.github.dorvevex.dropcount.data.AllGameStatistics
import io.github.dorvevex.dropcount.data.ModeGameStatistics
import io.github.dorvevex.dropcount.model.AnimationSpeed
import io.github.dorvevex.dropcount.model.AnimationState
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GridPosition
import io.github.dorvevex.dropcount.model.VisualTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GameViewModel(application: Application) : AndroidViewModel(application) {
    val gameState: StateFlow<GameState> get() = TODO()
    val allGameStatistics: StateFlow<AllGameStatistics> get() = TODO()
    /** The statistics the game-over screen shows (ModeStatisticsSelector). */
    val currentModeStatistics: StateFlow<ModeGameStatistics> get() = TODO()
    val highScore: StateFlow<Int> get() = TODO()
    val animationSpeed: StateFlow<AnimationSpeed> get() = TODO()
    val visualTheme: StateFlow<VisualTheme> get() = TODO()
    val hasSeenTutorial: StateFlow<Boolean> get() = TODO()
    val animationState: StateFlow<AnimationState> get() = TODO()
    val isAnimating: StateFlow<Boolean> get() = TODO()
    val uiState: StateFlow<UIState> get() = TODO()
    val hoveredColumn: StateFlow<Int?> get() = TODO()
    val floatingPoints: StateFlow<Map<GridPosition, Int>> get() = TODO()
    val canUndo: StateFlow<Boolean> get() = TODO()
    val levelUpBonus: StateFlow<Int?> get() = TODO()
    val boardClearBonus: StateFlow<Int?> get() = TODO()

    internal val _animationData: MutableStateFlow<AnimationData> get() = TODO()
    internal val _uiState: MutableStateFlow<UIState> get() = TODO()
    internal val _highScore: MutableStateFlow<Int> get() = TODO()
    internal val _allGameStatistics: MutableStateFlow<AllGameStatistics> get() = TODO()
    internal val _visualTheme: MutableStateFlow<VisualTheme> get() = TODO()
    internal val _hasSeenTutorial: MutableStateFlow<Boolean> get() = TODO()

    /** Starts a new game of [mode]; the running one counts as played. */
    fun startNewGame(mode: GameMode): Unit = TODO()
    /** Starts a new game of the current mode (restart, play again). */
    fun restartGame(): Unit = TODO()
    fun pauseGame(): Unit = TODO()
    fun resumeGame(): Unit = TODO()
    /** Drops the current disc into [column] (0 to 6); ignored while animating or not playing. */
    fun dropDisc(column: Int): Unit = TODO()
    /** Takes back the last drop with all it caused. */
    fun undo(): Unit = TODO()
    fun setHoveredColumn(column: Int?): Unit = TODO()
    /** Clears the level-up bonus once its animation has finished. */
    fun clearLevelUpBonus(): Unit = TODO()
    /** Clears the board-clear bonus once its animation has finished. */
    fun clearBoardClearBonus(): Unit = TODO()
    /** Removes the floating points shown at [position] once they have risen. */
    fun clearFloatingPoints(position: GridPosition): Unit = TODO()
    fun dismissTutorial(): Unit = TODO()
    fun setAnimationSpeed(speed: AnimationSpeed): Unit = TODO()
    fun setVisualTheme(theme: VisualTheme): Unit = TODO()
}
