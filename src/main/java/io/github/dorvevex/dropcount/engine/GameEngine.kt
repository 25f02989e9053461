package io.github.dorvevex.dropcount.engine

import io.github.dorvevex.dropcount.model.Cell
import io.github.dorvevex.dropcount.model.Disc
import io.github.dorvevex.dropcount.model.GameEvent
import io.github.dorvevex.dropcount.model.GameEventListener
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus
import io.github.dorvevex.dropcount.model.GridPosition
import kotlin.math.abs

/**
 * The rules. A dropped disc falls to the lowest empty cell of its column. A numbered disc clears when
 * its number equals the length of the unbroken line of discs it is part of, along its row or down its
 * column; all such discs clear together, each solid disc next to a cleared one takes a crack (the
 * second shows its number), discs fall into the gaps and the check repeats as the next chain step.
 * When a level's drops run out a row of solid discs rises from the bottom. The game is over when a
 * rising row would push a disc off the top or no column can take a disc.
 */
class GameEngine(private val listener: GameEventListener? = null) {
    private var generator = DiscGenerator(GameMode.Normal)

    /** The game before the last drop, for undo. */
    private var previous: GameState? = null

    /** The game after the last move; pausing and resuming set its status. */
    var state = GameState()

    val canUndo: Boolean get() = previous != null && state.status == GameStatus.Playing

    fun start(mode: GameMode): GameState {
        generator = DiscGenerator(mode)
        val drops = dropsPerLevel(mode, 1)
        // generateInitialDisc may deal a solid disc, which Challenge never deals.
        val first = if (mode is GameMode.Challenge) generator.generateNextDisc() else generator.generateInitialDisc()
        load(
            GameState(
                currentDisc = first, recentDiscs = generator.recentDiscs,
                dropsRemaining = drops, dropsPerLevel = drops, mode = mode,
            )
        )
        listener?.onEvent(GameEvent.GameStarted(mode))
        return state
    }

    /** Goes on with [saved]; the generator takes back its queue of recent discs. */
    fun load(saved: GameState) {
        generator = DiscGenerator(saved.mode).apply { setRecentDiscs(saved.recentDiscs) }
        state = saved
        previous = null
    }

    /** Drops the current disc into [column]; null when the column is full or the game is not playing. */
    fun drop(column: Int): List<MoveStep>? {
        val before = state
        val row = (6 downTo 0).firstOrNull { before.board[it][column].isEmpty }
        if (before.status != GameStatus.Playing || row == null) return null
        val mode = before.mode
        // Reseeded per drop, so a Sequence game deals the same after an undo or a restart of the app; never
        // with the start's seed, whose first draws dealt the first disc.
        if (mode is GameMode.Sequence) generator.setSeed(mode.seed xor ((before.totalDrops + 1L) shl 32))
        val disc = before.currentDisc
        val board = before.board.map { it.toMutableList() }.also { it[row][column] = Cell.Occupied(disc) }
        var s = before.copy(
            board = board, currentDisc = generator.generateNextDisc(), recentDiscs = generator.recentDiscs,
            dropsRemaining = before.dropsRemaining - 1, totalDrops = before.totalDrops + 1,
        )
        listener?.onEvent(GameEvent.DiscDropped(column, disc))
        val steps = mutableListOf<MoveStep>(MoveStep.Dropped(disc, column, row, s))
        s = resolve(s, steps)
        if (s.dropsRemaining <= 0) {
            if (s.board[0].any { it.isOccupied }) {
                s = s.copy(status = GameStatus.GameOver)
            } else {
                val level = s.level + 1
                val drops = dropsPerLevel(mode, level)
                val bonus = LEVEL_BONUS * level
                val risen = s.board.drop(1) + listOf(generator.generateNewRow().map { Cell.Occupied(it) })
                s = s.copy(board = risen, level = level, dropsRemaining = drops, dropsPerLevel = drops, score = s.score + bonus)
                steps += MoveStep.RowRose(bonus, s)
                listener?.onEvent(GameEvent.LevelUp(level))
                s = resolve(s, steps)
            }
        }
        if (s.board[0].all { it.isOccupied }) s = s.copy(status = GameStatus.GameOver)
        val chain = steps.maxOf { (it as? MoveStep.Cleared)?.chainStep ?: 0 }
        val points = s.score - before.score
        if (chain > 0) listener?.onEvent(GameEvent.ChainCompleted(chain, points))
        state = s.copy(lastChain = chain, longestChain = maxOf(s.longestChain, chain), bestMove = maxOf(s.bestMove, points))
        previous = before
        if (state.status == GameStatus.GameOver) listener?.onEvent(GameEvent.GameOver(state.score))
        return steps
    }

    /** Takes back the last drop with all it caused; false when there is none. */
    fun undo(): Boolean {
        val last = previous?.takeIf { canUndo } ?: return false
        load(last)
        listener?.onEvent(GameEvent.MoveUndone)
        return true
    }

    /** Clears, cracks and lets discs fall until nothing clears, adding a step per round of the chain. */
    private fun resolve(start: GameState, steps: MutableList<MoveStep>): GameState {
        var s = start
        var chainStep = 0
        while (true) {
            val cleared = clearable(s.board)
            if (cleared.isEmpty()) return s
            chainStep++
            val board = s.board.map { it.toMutableList() }
            cleared.forEach { board[it.rowInt][it.colInt] = Cell.Empty }
            for (r in 0..6) for (c in 0..6) {
                val solid = board[r][c].discOrNull() as? Disc.Solid ?: continue
                if (cleared.none { abs(it.rowInt - r) + abs(it.colInt - c) == 1 }) continue
                board[r][c] = Cell.Occupied(if (solid.cracks >= 1) Disc.Numbered(solid.value) else solid.copy(cracks = 1))
            }
            val fallen = fall(board)
            val points = cleared.associateWith { POINTS_PER_DISC * chainStep }
            val bonus = BOARD_CLEAR_BONUS.takeIf { fallen.all { row -> row.all { it.isEmpty } } }
            s = s.copy(board = fallen, score = s.score + points.values.sum() + (bonus ?: 0))
            steps += MoveStep.Cleared(points, chainStep, bonus, s)
        }
    }

    private fun clearable(board: List<List<Cell>>): Set<GridPosition> {
        val cleared = mutableSetOf<GridPosition>()
        for (r in 0..6) for (c in 0..6) {
            val disc = board[r][c].discOrNull() as? Disc.Numbered ?: continue
            if (disc.value == line(board, r, c, 0, 1) || disc.value == line(board, r, c, 1, 0)) {
                cleared += GridPosition.from(r, c)
            }
        }
        return cleared
    }

    /** The length of the unbroken line of discs through ([row], [col]) along ([dr], [dc]). */
    private fun line(board: List<List<Cell>>, row: Int, col: Int, dr: Int, dc: Int): Int {
        var length = 1
        for (sign in intArrayOf(-1, 1)) {
            var r = row + sign * dr
            var c = col + sign * dc
            while (r in 0..6 && c in 0..6 && board[r][c].isOccupied) {
                length++
                r += sign * dr
                c += sign * dc
            }
        }
        return length
    }

    /** Every disc falls to the lowest empty cell below it. */
    private fun fall(board: List<List<Cell>>): List<List<Cell>> {
        val columns = (0..6).map { c -> (0..6).map { board[it][c] }.filter { it.isOccupied } }
        return List(7) { r -> List(7) { c -> columns[c].getOrElse(r - 7 + columns[c].size) { Cell.Empty } } }
    }

    private fun dropsPerLevel(mode: GameMode, level: Int) =
        if (mode is GameMode.Challenge) mode.difficulty.dropsPerRow
        else maxOf(MIN_DROPS_PER_LEVEL, FIRST_LEVEL_DROPS - (level - 1))

    companion object {
        /** Normal and Sequence: 20 drops in level 1, one fewer each level, never fewer than 5. */
        const val FIRST_LEVEL_DROPS = 20
        const val MIN_DROPS_PER_LEVEL = 5

        /** Each cleared disc pays 10 times its chain step (10, 20, 30, ...). */
        const val POINTS_PER_DISC = 10

        /** Reaching a level pays 100 times the new level. */
        const val LEVEL_BONUS = 100

        /** Emptying the board by clears pays 1000. */
        const val BOARD_CLEAR_BONUS = 1000
    }
}
