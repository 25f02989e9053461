/*
 * Draws the running game from the view model's state flows. The game column holds the figures, the
 * current disc with its drops left, the board, and the undo, menu and restart buttons. Bonus
 * banners and a pause or game-over overlay are layered on top. Buttons and dialog parts are
 * function objects cast to lambda types. The top-level functions below hold actions such as
 * pausing before the menu, confirming or cancelling a restart, and dropping a disc only while the
 * board is idle and the game is running. A remembered boolean drives the restart dialog and is
 * shared by the dialog, its buttons and the flag helpers.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import io.github.dorvevex.dropcount.R
import io.github.dorvevex.dropcount.model.AnimationState
import io.github.dorvevex.dropcount.model.Disc
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus
import io.github.dorvevex.dropcount.ui.components.DropsRemainingIndicator
import io.github.dorvevex.dropcount.ui.components.GameGrid
import io.github.dorvevex.dropcount.ui.components.GameStatisticsDisplay
import io.github.dorvevex.dropcount.ui.components.LevelUpAnimation
import io.github.dorvevex.dropcount.ui.theme.rendererFor
import io.github.dorvevex.dropcount.viewmodel.GameViewModel

/**
 * Builds a button's content from SingletonRowContent for an index; the buttons in this file pass
 * indices 0 to 8.
 */
private fun row(index: Int) = SingletonRowContent(index) as @Composable RowScope.() -> Unit

/** The game: figures, current disc, board and buttons, with the bonuses and the pause or game-over overlay on top. */
@Composable
fun GameScreen(viewModel: GameViewModel, onBackToMenu: () -> Unit) {
    (GameOrThemeComposable(viewModel, onBackToMenu, 0, 0) as @Composable () -> Unit)()
}

/**
 * Each collected flow recomposes the screen when it changes. gameState stays a State rather than a
 * delegated value because it is passed on to an action object.
 */
@Composable
fun recomposeGameContent(viewModel: GameViewModel, onBackToMenu: () -> Unit, flags: Int, extraFlags: Int): Any {
    val gameState = viewModel.gameState.collectAsState()
    val theme by viewModel.visualTheme.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val renderer = rendererFor(theme)
    // Box stacks its children in declaration order, so the bonus banners and then the overlay draw
    // over the game column.
    Box(Modifier.fillMaxSize().background(renderer.getBackgroundGradient())) {
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = ScopedContent(viewModel, onBackToMenu, 0) as @Composable ColumnScope.() -> Unit
        )
        // Each banner shows only while its bonus in uiState is non-null. The board-clear banner
        // sits 48 dp lower so both can show at once.
        uiState.levelUpBonus?.let { LevelUpAnimation(it, viewModel::clearLevelUpBonus, Modifier.align(Alignment.Center)) }
        uiState.boardClearBonus?.let {
            LevelUpAnimation(
                it, viewModel::clearBoardClearBonus, Modifier.align(Alignment.Center).offset(y = 48.dp),
                textFormat = R.string.board_clear_bonus_format
            )
        }
        val status = gameState.value.status
        // Any status other than Playing brings up the overlay. Paused and finished games differ
        // only in the title, the score block and the button actions and labels.
        if (status != GameStatus.Playing) Column(
            // The pointer input keeps taps from reaching the board and buttons below.
            Modifier.fillMaxSize().background(renderer.getOverlayBackgroundColor()).pointerInput(Unit) {}.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val paused = status == GameStatus.Paused
            Text(
                stringResource(if (paused) R.string.paused else R.string.game_over),
                color = renderer.getScoreColor(), style = MaterialTheme.typography.headlineLarge
            )
            if (!paused) {
                Text(stringResource(R.string.final_score, gameState.value.score), color = renderer.getHighScoreColor())
                GameStatisticsDisplay(viewModel.currentModeStatistics.collectAsState().value, theme)
            }
            // The handler index and both label indices switch on paused, so the same two buttons
            // act and read differently for a paused game and a finished one.
            Button(ScreenValueSupplier(viewModel, if (paused) 1 else 0) as () -> Unit, content = row(if (paused) 5 else 7))
            Button(GameStateSupplier(viewModel, onBackToMenu, gameState, 1) as () -> Unit, content = row(if (paused) 6 else 8))
        }
    }
    return Unit
}

/**
 * A label over a bold value; the label uses the value's colour at 70% alpha.
 */
@Composable
private fun GameFigure(label: Int, value: Int, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(label), color = color.copy(alpha = 0.7f), style = MaterialTheme.typography.labelMedium)
        Text("$value", color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
    }
}

/** The figures, the current disc with the drops left, the board, the buttons and the restart dialog. */
@Composable
fun gameColumnContent(viewModel: GameViewModel, onBackToMenu: () -> Unit, scope: ColumnScope): Any = with(scope) {
    // gameState is kept as a State so it can be handed to GameStateSupplier; the other flows are
    // delegated to plain values.
    val gameState = viewModel.gameState.collectAsState()
    val theme by viewModel.visualTheme.collectAsState()
    val highScore by viewModel.highScore.collectAsState()
    val canUndo by viewModel.canUndo.collectAsState()
    val renderer = rendererFor(theme)
    val state = gameState.value
    // This uses remember, not rememberSaveable, so an open restart dialog does not survive
    // recreation of the activity.
    val showRestart = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        GameFigure(R.string.label_score, state.score, renderer.getScoreColor())
        GameFigure(R.string.label_level, state.level, renderer.getLabelTextColor())
        GameFigure(R.string.label_chain_header, state.lastChain, renderer.getLabelTextColor())
        GameFigure(R.string.label_high_score, highScore, renderer.getHighScoreColor())
    }
    val disc = state.currentDisc
    // A solid disc hides its number, so its description leaves it out; a numbered disc's
    // description includes numericValue.
    val discDescription =
        if (disc is Disc.Solid) stringResource(R.string.acc_disc_solid) else stringResource(R.string.acc_disc_numbered, disc.numericValue)
    val textMeasurer = rememberTextMeasurer()
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // The disc's radius is half the canvas's smaller side, so it fills the 48 dp box. The
        // semantics description gives screen readers what the canvas alone cannot.
        Canvas(Modifier.size(48.dp).semantics { contentDescription = discDescription }) {
            renderer.drawDisc(this, disc, center, size.minDimension / 2, textMeasurer)
        }
        // weight(1f) lets the drops indicator take the width left beside the disc.
        DropsRemainingIndicator(state.dropsRemaining, state.dropsPerLevel, renderer, Modifier.weight(1f))
    }
    // The board takes all the height left over by the fixed rows above and below it.
    GameGrid(viewModel, renderer, Modifier.weight(1f).fillMaxWidth())
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        Button(viewModel::undo, enabled = canUndo, content = row(0))
        Button(GameStateSupplier(viewModel, onBackToMenu, gameState, 0) as () -> Unit, content = row(1))
        Button(MutableStateSupplier(showRestart, 0) as () -> Unit, content = row(2))
    }
    // A tap outside the dialog or a back press goes to onDismissRequest, whose action object gets
    // the same showRestart state as the buttons.
    if (showRestart.value) {
        val title = stringResource(R.string.restart_title)
        val message = stringResource(R.string.restart_message)
        AlertDialog(
            onDismissRequest = GameScreenAction(viewModel, showRestart, 1) as () -> Unit,
            confirmButton = ThemeSectionComposable(viewModel, showRestart, 2) as @Composable () -> Unit,
            dismissButton = ThemeChoiceComposable(showRestart, 5) as @Composable () -> Unit,
            title = { Text(title) },
            text = { Text(message) }
        )
    }
}

/** The restart dialog's confirm button. */
@Composable
fun recomposeRestartConfirmButton(viewModel: GameViewModel, showRestart: MutableState<Boolean>): Any =
    TextButton(GameScreenAction(viewModel, showRestart, 0) as () -> Unit, content = row(3))

/** The restart dialog's cancel button: the game goes on. */
@Composable
fun recomposeRestartCancelButton(showRestart: MutableState<Boolean>): Any =
    TextButton(MutableStateSupplier(showRestart, 1) as () -> Unit, content = row(4))

/** Restart confirmed. */
fun confirmRestart(viewModel: GameViewModel, showRestart: MutableState<Boolean>): Any {
    // The dialog is hidden before the restart, so it is gone when the new game shows.
    showRestart.value = false
    return viewModel.restartGame()
}

/** Restart cancelled. */
fun cancelRestart(viewModel: GameViewModel, showRestart: MutableState<Boolean>): Any = hideRestartDialog(showRestart)

/** Menu: a running game is paused, then the menu shows. */
fun pauseAndOpenMenu(viewModel: GameViewModel, onBackToMenu: () -> Unit, gameState: State<GameState>): Any {
    // Pausing before navigating leaves the game stopped while the menu shows.
    viewModel.pauseGame()
    return onBackToMenu()
}

/** Back to the menu, the game left as it is. */
fun openMenu(viewModel: GameViewModel, onBackToMenu: () -> Unit, gameState: State<GameState>): Any = onBackToMenu()

/**
 * These helpers set a MutableState<Boolean> through flag; toggleGameFlag flips the current value.
 */
fun showRestartDialog(state: MutableState<Boolean>): Any = state.flag(true)

fun hideRestartDialog(state: MutableState<Boolean>): Any = state.flag(false)

fun toggleGameFlag(state: MutableState<Boolean>): Any = state.flag(!state.value)

fun setGameFlag(state: MutableState<Boolean>): Any = state.flag(true)

fun resetGameFlag(state: MutableState<Boolean>): Any = state.flag(false)

/** The column under the finger, or null. */
fun handleIndexSelected(viewModel: GameViewModel, column: Int?): Any = viewModel.setHoveredColumn(column)

/** A drop into [column], while the board is still and the game running. */
fun handleIndexWithStates(
    viewModel: GameViewModel,
    animationState: State<AnimationState>,
    gameState: State<GameState>,
    column: Int?,
): Any {
    // A drop is ignored while any animation runs or the game is not Playing, so a tap during a
    // chain cannot start a second move. A null column does nothing.
    if (column != null && animationState.value is AnimationState.Idle && gameState.value.status == GameStatus.Playing) {
        viewModel.dropDisc(column)
    }
    return Unit
}

/** Play again. */
fun playAgain(viewModel: GameViewModel): Any = viewModel.restartGame()

/** Resume. */
fun resumeGame(viewModel: GameViewModel): Any = viewModel.resumeGame()
