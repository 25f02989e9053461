/*
 * Runs the game on top of GameEngine. A drop asks the engine for its MoveSteps, and a coroutine
 * then plays them in order: each step sets an animation, waits out its duration at the current
 * speed, and then publishes the board after that step. finishMove ends every action by publishing
 * the engine's own state with the animation Idle and refreshing canUndo, and it records a finished
 * game in the statistics only once. While moveJob is active, drops and undos are ignored, and
 * starting or pausing a game cancels it. Settings and statistics reach the private flows through
 * collectors, and the public flows are derived from them eagerly.
 */
package io.github.dorvevex.dropcount.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.github.dorvevex.dropcount.data.AllGameStatistics
import io.github.dorvevex.dropcount.data.GameStateRepository
import io.github.dorvevex.dropcount.data.ModeGameStatistics
import io.github.dorvevex.dropcount.data.SettingsRepository
import io.github.dorvevex.dropcount.data.StatisticsRepository
import io.github.dorvevex.dropcount.engine.GameEngine
import io.github.dorvevex.dropcount.engine.MoveStep
import io.github.dorvevex.dropcount.model.AnimationSpeed
import io.github.dorvevex.dropcount.model.AnimationState
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus
import io.github.dorvevex.dropcount.model.GridPosition
import io.github.dorvevex.dropcount.model.VisualTheme
import io.github.dorvevex.dropcount.util.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs the game. Each step of a move plays as an [AnimationState] over the board as it stood before
 * the step; [gameState] takes the board after it when the step ends, and the animation is Idle again
 * once the move is done.
 */
class GameViewModel(application: Application) : AndroidViewModel(application) {
    val gameStateRepository = GameStateRepository(application)
    private val statisticsRepository = StatisticsRepository(application)
    private val settingsRepository = SettingsRepository(application)
    /**
     * Every event the engine reports is logged under TAG.
     */
    private val engine = GameEngine { Logger.d(TAG, "Game event: $it") }
    /**
     * A saved game, when there is one, is loaded into the engine and the engine's state is shown.
     * Otherwise the game starts as a fresh Normal one.
     */
    private val _gameState = MutableStateFlow(
        gameStateRepository.load()?.also(engine::load)?.let { engine.state } ?: engine.start(GameMode.Normal)
    )
    /** The mode's records as recorded at game over; null while a game runs. */
    private val finalStatistics = MutableStateFlow<ModeGameStatistics?>(null)
    /**
     * The coroutine playing the current drop's steps; while it is active, dropDisc and undo do
     * nothing.
     */
    private var moveJob: Job? = null
    /**
     * Each setHoveredColumn cancels the previous job, so only the newest hover's job keeps
     * running.
     */
    private var hoverJob: Job? = null

    /**
     * These flows start from the stored settings' current values, so the first frame and the first
     * move use them before the collectors in init deliver anything. They are internal so that
     * other code in the module can reach them.
     */
    internal val _animationData = MutableStateFlow(AnimationData(speed = settingsRepository.animationSpeed.value))
    internal val _uiState = MutableStateFlow(UIState())
    internal val _highScore = MutableStateFlow(0)
    internal val _allGameStatistics = MutableStateFlow(statisticsRepository.statistics.value)
    internal val _visualTheme = MutableStateFlow(settingsRepository.visualTheme.value)
    internal val _hasSeenTutorial = MutableStateFlow(settingsRepository.hasSeenTutorial.value)

    val gameState: StateFlow<GameState> = _gameState.asStateFlow()
    val allGameStatistics: StateFlow<AllGameStatistics> = _allGameStatistics.asStateFlow()
    /** The statistics the game-over screen shows (ModeStatisticsSelector). */
    val currentModeStatistics: StateFlow<ModeGameStatistics> = ModeStatisticsSelector().let { select ->
        combine(_gameState, _allGameStatistics, finalStatistics) { s, all, final -> select(s, all, final) }
            .eager(_allGameStatistics.value.forMode(_gameState.value.mode))
    }
    val highScore: StateFlow<Int> = _highScore.asStateFlow()
    /**
     * Eager flows start collecting in viewModelScope at once, so their value is current even
     * before the UI subscribes.
     */
    val animationSpeed: StateFlow<AnimationSpeed> = SpeedFlow(_animationData).eager(_animationData.value.speed)
    val visualTheme: StateFlow<VisualTheme> = _visualTheme.asStateFlow()
    val hasSeenTutorial: StateFlow<Boolean> = _hasSeenTutorial.asStateFlow()
    val animationState: StateFlow<AnimationState> = AnimationStateFlow(_animationData).eager(AnimationState.Idle)
    val isAnimating: StateFlow<Boolean> = IsAnimatingFlow(animationState).eager(false)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()
    val hoveredColumn: StateFlow<Int?> = HoveredColumnFlow(_uiState).eager(null)
    val floatingPoints: StateFlow<Map<GridPosition, Int>> = FloatingPointsFlow(_uiState).eager(emptyMap())
    val canUndo: StateFlow<Boolean> = CanUndoFlow(_uiState).eager(false)
    val levelUpBonus: StateFlow<Int?> = LevelUpBonusFlow(_uiState).eager(null)
    val boardClearBonus: StateFlow<Int?> = BoardClearBonusFlow(_uiState).eager(null)

    init {
        viewModelScope.launch { settingsRepository.animationSpeed.collect(AnimationSpeedCollector(this@GameViewModel)) }
        viewModelScope.launch { settingsRepository.visualTheme.collect(VisualThemeCollector(this@GameViewModel)) }
        viewModelScope.launch { settingsRepository.hasSeenTutorial.collect(TutorialCollector(this@GameViewModel)) }
        viewModelScope.launch { statisticsRepository.statistics.collect(StatisticsCollector(this@GameViewModel)) }
        // The high score follows the current game's mode. It is recomputed whenever the statistics
        // or the game state, and with it the mode, change.
        viewModelScope.launch {
            combine(_allGameStatistics, _gameState) { all, s -> all.forMode(s.mode).highScore }
                .collect(HighScoreCollector(this@GameViewModel))
        }
        viewModelScope.launch {
            // The pairer is made once, outside the combine lambda, so the same instance sees every
            // pair of game state and animation state.
            val pairer = GameAnimationPairer()
            combine(_gameState, animationState) { s, a -> pairer(s, a) }.collect(GameStatePersister(this@GameViewModel))
        }
    }

    private fun <T> Flow<T>.eager(initial: T): StateFlow<T> = stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    /** Starts a new game of [mode]; the running one counts as played if it had drops. */
    fun startNewGame(mode: GameMode) {
        // Cancelling stops the old move's remaining steps from writing their boards over the new
        // game.
        moveJob?.cancel()
        val old = engine.state
        // A non-null finalStatistics means finishMove already recorded this game at game over, so
        // recording it here would count it twice.
        if (old.totalDrops > 0 && finalStatistics.value == null) statisticsRepository.recordGame(old)
        engine.start(mode)
        // Cleared only after the old game is handled, so that the new game can be recorded at its
        // own game over.
        finalStatistics.value = null
        _uiState.value = UIState()
        finishMove()
    }

    /** Starts a new game of the current mode (restart, play again). */
    fun restartGame() = startNewGame(engine.state.mode)

    fun pauseGame() {
        if (_gameState.value.status != GameStatus.Playing) return
        // Cancelling skips the steps not yet played; finishMove then shows the engine's final
        // state at once.
        moveJob?.cancel()
        if (engine.state.status == GameStatus.Playing) engine.state = engine.state.copy(status = GameStatus.Paused)
        finishMove()
    }

    fun resumeGame() {
        if (engine.state.status != GameStatus.Paused) return
        engine.state = engine.state.copy(status = GameStatus.Playing)
        finishMove()
    }

    /** Drops the current disc into [column] (0 to 6); ignored while animating or not playing. */
    fun dropDisc(column: Int) {
        if (moveJob?.isActive == true) return
        // The result is null when the engine refuses the drop; nothing is played then.
        val steps = engine.drop(column) ?: return
        moveJob = viewModelScope.launch {
            // Undo stays disabled while steps play; finishMove sets it again from engine.canUndo.
            _uiState.update { it.copy(canUndo = false) }
            steps.forEach { play(it) }
            finishMove()
        }
    }

    /** Takes back the last drop with all it caused. */
    fun undo() {
        // Undo is ignored mid-move, and finishMove runs only when the engine actually took a move
        // back.
        if (moveJob?.isActive != true && engine.undo()) finishMove()
    }

    fun setHoveredColumn(column: Int?) {
        _uiState.update { it.copy(hoveredColumn = column) }
        hoverJob?.cancel()
        // The launch is stored in hoverJob so that the next hover can cancel it.
        hoverJob = viewModelScope.launch { UiStateResetter(this@GameViewModel)(this) }
    }

    /** Clears the level-up bonus once its animation has finished. */
    fun clearLevelUpBonus() = _uiState.update { it.copy(levelUpBonus = null) }

    /** Clears the board-clear bonus once its animation has finished. */
    fun clearBoardClearBonus() = _uiState.update { it.copy(boardClearBonus = null) }

    /** Removes the floating points shown at [position] once they have risen. */
    fun clearFloatingPoints(position: GridPosition) =
        _uiState.update { it.copy(floatingPoints = it.floatingPoints - position) }

    fun dismissTutorial() = settingsRepository.setHasSeenTutorial(true)

    fun setAnimationSpeed(speed: AnimationSpeed) = settingsRepository.setAnimationSpeed(speed)

    fun setVisualTheme(theme: VisualTheme) = settingsRepository.setVisualTheme(theme)

    /** Plays [step] for its duration at the current speed, then shows the game after it. */
    private suspend fun play(step: MoveStep) {
        val multiplier = _animationData.value.speed.multiplier
        // Dividing by the multiplier turns the base duration into real time. For example, a
        // Dropped step at a multiplier of 2 lasts 250 / 2 = 125 ms, with the fraction truncated by
        // toLong.
        val millis = (when (step) {
            is MoveStep.Dropped -> DROP_MILLIS
            is MoveStep.Cleared -> CLEAR_MILLIS
            is MoveStep.RowRose -> RISE_MILLIS
        } / multiplier).toLong()
        val animation = when (step) {
            is MoveStep.Dropped -> AnimationState.Dropping(step.disc, step.column, step.row, millis)
            is MoveStep.Cleared -> AnimationState.Clearing(step.points.keys, step.chainStep, millis).also {
                // New points are added to those still floating; a clear at a position already
                // shown replaces its value. The board-clear bonus is kept when this step brings
                // none.
                _uiState.update { ui ->
                    ui.copy(floatingPoints = ui.floatingPoints + step.points, boardClearBonus = step.boardClearBonus ?: ui.boardClearBonus)
                }
            }
            is MoveStep.RowRose -> AnimationState.RowRising(millis).also {
                _uiState.update { it.copy(levelUpBonus = step.levelBonus) }
            }
        }
        // The animation is set before the delay and the board is published only after it, so each
        // animation plays over the board as it stood before the step.
        _animationData.update { it.copy(state = animation) }
        delay(millis)
        _gameState.value = step.after
    }

    /** Shows the engine's game, Idle; a game just over goes into the statistics, once. */
    private fun finishMove() {
        val state = engine.state
        _gameState.value = state
        _animationData.update { it.copy(state = AnimationState.Idle) }
        _uiState.update { it.copy(canUndo = engine.canUndo) }
        // The null check makes recording happen once per game, however many times finishMove runs
        // after game over. The recorded value also feeds currentModeStatistics.
        if (state.status == GameStatus.GameOver && finalStatistics.value == null) {
            finalStatistics.value = statisticsRepository.recordGame(state)
        }
    }

    private companion object {
        const val TAG = "GameViewModel"

        /** Step durations at MEDIUM speed, divided by AnimationSpeed.multiplier. */
        const val DROP_MILLIS = 250f
        /**
         * Clear and rise steps both last 300 ms at a multiplier of 1, and a drop lasts 250 ms.
         */
        const val CLEAR_MILLIS = 300f
        const val RISE_MILLIS = 300f
    }
}
