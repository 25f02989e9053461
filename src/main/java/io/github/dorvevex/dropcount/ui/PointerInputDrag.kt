/*
 * Turns presses over the board into column previews and disc drops. Each event first checks that
 * no animation is running and the game is playing. While a pointer is down, its column is set as
 * hovered; the release that follows drops a disc there and clears the hover.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import io.github.dorvevex.dropcount.model.AnimationState
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus
import io.github.dorvevex.dropcount.viewmodel.GameViewModel

internal suspend fun PointerInputScope.pointerInputDrag(
    animationState: State<AnimationState>,
    gameState: State<GameState>,
    gridWidth: androidx.compose.ui.unit.Dp,
    cellSize: androidx.compose.ui.unit.Dp,
    viewModel: GameViewModel,
) {
    awaitPointerEventScope {
        // Set while a press is being dragged over the grid; a release then drops a disc.
        var isDragging = false
        while (true) {
            val event = awaitPointerEvent()
            val canDrop = animationState.value is AnimationState.Idle &&
                    gameState.value.status == GameStatus.Playing
            for (change in event.changes) {
                if (canDrop) {
                    // The grid is centred, so x is shifted by the side margin. For example, a
                    // width of 1080px and a grid of 980px give 50px; with 140px cells, x = 400
                    // gives column 2, and any x off the grid is clamped to 0..6.
                    val boardPadding = size.width / 2f - gridWidth.toPx() / 2f
                    val column =
                        ((change.position.x - boardPadding) / cellSize.toPx()).toInt()
                            .coerceIn(0, 6)
                    when {
                        change.pressed -> {
                            isDragging = true
                            viewModel.setHoveredColumn(column)
                        }
                        isDragging -> {
                            viewModel.dropDisc(column)
                            // In this branch the pointer is up, so this clears the drag.
                            isDragging = isDragging && change.pressed
                            viewModel.setHoveredColumn(null)
                            change.consume()
                        }
                    }
                } else if (!change.pressed) {
                    isDragging = false
                    viewModel.setHoveredColumn(null)
                }
            }
        }
    }
}
