package io.github.dorvevex.dropcount.engine

import io.github.dorvevex.dropcount.model.Disc
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GridPosition

/** One step of a move, as the board animates it, and the game as it stands after it. */
sealed class MoveStep {
    abstract val after: GameState

    /** [disc] fell down [column] to [row]. */
    data class Dropped(val disc: Disc, val column: Int, val row: Int, override val after: GameState) : MoveStep()

    /** The discs at the keys of [points] cleared, each for its points, as step [chainStep] of a chain. */
    data class Cleared(
        val points: Map<GridPosition, Int>,
        val chainStep: Int,
        val boardClearBonus: Int?,
        override val after: GameState,
    ) : MoveStep()

    /** A row of solid discs rose and the level went up, paying [levelBonus]. */
    data class RowRose(val levelBonus: Int, override val after: GameState) : MoveStep()
}
