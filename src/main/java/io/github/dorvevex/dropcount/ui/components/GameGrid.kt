package io.github.dorvevex.dropcount.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import io.github.dorvevex.dropcount.R
import io.github.dorvevex.dropcount.model.AnimationState
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GridPosition
import io.github.dorvevex.dropcount.ui.LayoutCallbackHandler
import io.github.dorvevex.dropcount.ui.pointerInputDrag
import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer
import io.github.dorvevex.dropcount.viewmodel.GameViewModel
import kotlin.math.min

/**
 * The 7 by 7 board, square and centred in the space it is given, drawn by [renderer]; a tap or a drag
 * over it drops the current disc (pointerInputDrag).
 */
@Composable
fun GameGrid(viewModel: GameViewModel, renderer: ThemeRenderer, modifier: Modifier = Modifier) {
    val gameState = viewModel.gameState.collectAsState()
    val animationState = viewModel.animationState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val gridWidth = remember { mutableStateOf(0f) }
    val gridOffset = remember { mutableStateOf(Offset.Zero) }
    val textMeasurer = rememberTextMeasurer()
    val widthDp = with(LocalDensity.current) { gridWidth.value.toDp() }
    val description = stringResource(R.string.acc_grid_description)
    // Runs each animation step from 0 to 1 over its duration.
    val animation = animationState.value
    val progress = remember(animation) { Animatable(0f) }
    LaunchedEffect(animation) {
        val millis = when (animation) {
            is AnimationState.Dropping -> animation.durationMillis
            is AnimationState.Clearing -> animation.durationMillis
            is AnimationState.RowRising -> animation.durationMillis
            AnimationState.Idle -> return@LaunchedEffect
        }
        progress.animateTo(1f, tween(millis.toInt(), easing = LinearEasing))
    }
    Box(
        modifier
            .onGloballyPositioned(LayoutCallbackHandler(gridWidth, gridOffset, 1) as (LayoutCoordinates) -> Unit)
            .pointerInput(widthDp) { pointerInputDrag(animationState, gameState, widthDp, widthDp / 7, viewModel) }
            .semantics { contentDescription = description }
    ) {
        Canvas(Modifier.fillMaxSize()) {
            translate(gridOffset.value.x, gridOffset.value.y) {
                drawBoard(gameState.value, animation, progress.value, uiState.hoveredColumn, renderer, textMeasurer, gridWidth.value)
            }
        }
        val cell = gridWidth.value / 7
        uiState.floatingPoints.forEach { (position, points) ->
            key(position) {
                FloatingPointText(
                    points, { viewModel.clearFloatingPoints(position) },
                    Modifier.width(widthDp / 7).offset {
                        IntOffset((gridOffset.value.x + position.colInt * cell).toInt(), (gridOffset.value.y + position.rowInt * cell).toInt())
                    },
                    renderer.getScoreColor()
                )
            }
        }
    }
}

/** Keeps the side of the square board and its offset inside the space given to it. */
fun onGridPositioned(gridWidth: MutableState<Float>, gridOffset: MutableState<Offset>, coordinates: LayoutCoordinates): Any {
    val width = coordinates.size.width.toFloat()
    val height = coordinates.size.height.toFloat()
    gridWidth.value = min(width, height)
    gridOffset.value = Offset((width - gridWidth.value) / 2, (height - gridWidth.value) / 2)
    return Unit
}

/** Cells (clearing ones highlighted, the hovered column marked), grid lines, discs and the falling disc. */
private fun DrawScope.drawBoard(
    state: GameState,
    animation: AnimationState,
    progress: Float,
    hoveredColumn: Int?,
    renderer: ThemeRenderer,
    textMeasurer: TextMeasurer,
    width: Float,
) {
    if (width <= 0f) return
    val cell = width / 7
    val clearing = (animation as? AnimationState.Clearing)?.positions.orEmpty()
    // A rising row lifts every disc by one cell.
    val lift = if (animation is AnimationState.RowRising) progress * cell else 0f
    renderer.drawGridBackground(this, Size(width, width), cell / 4)
    for (row in 0 until 7) for (col in 0 until 7) {
        val cleared = GridPosition.from(row, col) in clearing
        val disc = state.board[row][col].discOrNull()
        renderer.drawCellBackground(
            this, Offset(col * cell, row * cell), Size(cell, cell), cleared, col == hoveredColumn,
            if (cleared && disc != null) renderer.getDiscColor(disc.numericValue) else null
        )
    }
    renderer.drawGridLines(this, Size(width, width), cell)
    for (row in 0 until 7) for (col in 0 until 7) {
        val disc = state.board[row][col].discOrNull() ?: continue
        val alpha = if (GridPosition.from(row, col) in clearing) 1f - progress else 1f
        renderer.drawDisc(this, disc, Offset((col + 0.5f) * cell, (row + 0.5f) * cell - lift), cell * 0.4f, textMeasurer, countdownAlpha = alpha)
    }
    if (animation is AnimationState.Dropping) {
        val y = (progress * (animation.targetRow + 1) - 0.5f) * cell
        renderer.drawDroppingDisc(this, animation.disc, Offset((animation.column + 0.5f) * cell, y), cell * 0.4f, textMeasurer)
    }
}
