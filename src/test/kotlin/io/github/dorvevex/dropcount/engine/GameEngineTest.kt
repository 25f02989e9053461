package io.github.dorvevex.dropcount.engine

import io.github.dorvevex.dropcount.model.Cell
import io.github.dorvevex.dropcount.model.ChallengeDifficulty
import io.github.dorvevex.dropcount.model.Disc
import io.github.dorvevex.dropcount.model.GameEvent
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A game whose bottom rows are [rows]: '.' empty, '1'-'7' numbered, 'a'-'g' solid 1-7, 'A'-'G' solid cracked once. */
fun state(vararg rows: String, disc: Int = 1, drops: Int = 10, totalDrops: Int = 0) = GameState(
    board = List(7) { r ->
        List(7) { c ->
            when (val ch = rows.getOrNull(r - 7 + rows.size)?.getOrNull(c) ?: '.') {
                '.' -> Cell.Empty
                in '1'..'7' -> Cell.Occupied(Disc.Numbered(ch - '0'))
                in 'a'..'g' -> Cell.Occupied(Disc.Solid(0, 0, ch - 'a' + 1))
                else -> Cell.Occupied(Disc.Solid(1, 0, ch - 'A' + 1))
            }
        }
    },
    currentDisc = Disc.Numbered(disc), dropsRemaining = drops, dropsPerLevel = drops, totalDrops = totalDrops,
)

fun bottom(state: GameState, count: Int) = state.board.takeLast(count).map { row ->
    row.joinToString("") {
        when (val d = it.discOrNull()) {
            null -> "."
            is Disc.Numbered -> "${d.value}"
            is Disc.Solid -> "${(if (d.cracks == 0) 'a' else 'A') + d.value - 1}"
        }
    }
}

// Robolectric, though the engine needs no Android: kotlin.random.Random, first used outside a sandbox,
// breaks android.os.Build for every Robolectric test after it in the same JVM.
@RunWith(RobolectricTestRunner::class)
class GameEngineTest {
    private val events = mutableListOf<GameEvent>()
    private val engine = GameEngine { events += it }

    private fun play(state: GameState, column: Int): List<MoveStep>? {
        engine.load(state)
        return engine.drop(column)
    }

    private fun cleared(steps: List<MoveStep>?) =
        steps!!.filterIsInstance<MoveStep.Cleared>().map { step -> step.points.keys.map { it.rowInt to it.colInt }.toSet() }

    @Test
    fun linesCountUnbrokenDiscsAlongRowAndColumn() {
        // The 4 is in a row line of four (the 3 past the gap is not); the 6 above it falls into its place.
        assertEquals(listOf(setOf(6 to 1)), cleared(play(state(".6.....", "34.5.3.", disc = 7), 2)))
        assertEquals(listOf(".......", "3675.3."), bottom(engine.state, 2))
        assertEquals(10, engine.state.score)
        // Both 3s are in a column of three.
        assertEquals(listOf(setOf(4 to 3, 5 to 3)), cleared(play(state("...3...", "...5...", disc = 3), 3)))
        assertEquals(20, engine.state.score)
    }

    @Test
    fun chainCracksSolidsAndRevealsTheirNumbers() {
        // The 4s clear down column 0 and crack the cracked solid 3 open; the 3, in a column of three, clears
        // as chain step 2 and cracks the solid below it.
        val steps = play(state("4C.....", "5f.....", "6f.....", disc = 4), 0)
        assertEquals(listOf(setOf(3 to 0, 4 to 0), setOf(4 to 1)), cleared(steps))
        assertEquals(listOf(".......", "5F.....", "6f....."), bottom(engine.state, 3))
        assertEquals(2 * 10 + 20, engine.state.score)
        assertEquals(2, engine.state.lastChain)
        assertEquals(GameEvent.ChainCompleted(2, 40), events.last())
    }

    @Test
    fun rowRisesWhenDropsRunOutAndGameEndsWhenItCannot() {
        play(state(disc = 5, drops = 1), 0)
        val s = engine.state
        assertEquals(listOf(2, 19, 19), listOf(s.level, s.dropsRemaining, s.dropsPerLevel))
        assertEquals(Cell.Occupied(Disc.Numbered(5)), s.board[5][0])
        assertTrue(s.board[6].all { it.discOrNull() is Disc.Solid })
        assertEquals(GameEngine.LEVEL_BONUS * 2, s.score)
        assertEquals(listOf(GameEvent.DiscDropped(0, Disc.Numbered(5)), GameEvent.LevelUp(2)), events)
        // A disc in the top row would be pushed off.
        play(state("a", "a", "a", "a", "a", "a", "a", disc = 5, drops = 1), 1)
        assertEquals(GameStatus.GameOver, engine.state.status)
        assertEquals(1, engine.state.level)
    }

    @Test
    fun fullColumnRefusesAndFullBoardEndsTheGame() {
        val full = "aaaaaaa"
        val s = state("aaaaaa.", full, full, full, full, full, full, disc = 5)
        assertNull(play(s, 0))
        assertEquals(s, engine.state)
        play(s, 6)
        assertEquals(GameStatus.GameOver, engine.state.status)
        assertEquals(listOf(GameEvent.DiscDropped(6, Disc.Numbered(5)), GameEvent.GameOver(0)), events)
    }

    @Test
    fun undoTakesBackTheDropWithAllItCaused() {
        val before = state(".6.....", "34.5.3.", disc = 7, drops = 1)
        play(before, 2)
        assertEquals(2, engine.state.level)
        assertTrue(engine.undo())
        assertEquals(before, engine.state)
        assertFalse(engine.undo())
        assertEquals(GameEvent.MoveUndone, events.last())
    }

    @Test
    fun sequenceSeedDealsTheSameGameAfterUndoAndReload() {
        val mode = GameMode.Sequence(42)
        fun GameEngine.play(columns: IntRange) = columns.map { drop(it % 7); state }
        val first = GameEngine().apply { start(mode) }.play(0..11)
        val again = GameEngine().apply { start(mode) }
        assertEquals(first, again.play(0..11))
        again.undo()
        assertEquals(first.last(), again.play(11..11).last())
        val reloaded = GameEngine().apply { start(mode); play(0..5); load(state) }
        assertEquals(first.drop(6), reloaded.play(6..11))
        // The second disc is not drawn as a copy of the first.
        assertTrue((1L..9L).any { GameEngine().run { start(GameMode.Sequence(it)); state.currentDisc != play(0..0)[0].currentDisc } })
    }

    @Test
    fun challengeDealsNumberedDiscsOnly() {
        repeat(30) {
            val e = GameEngine().apply { start(GameMode.Challenge(ChallengeDifficulty.EASY)) }
            assertEquals(ChallengeDifficulty.EASY.dropsPerRow, e.state.dropsPerLevel)
            val dealt = listOf(e.state.currentDisc) + (0..6).map { e.drop(it); e.state.currentDisc }
            assertTrue(dealt.all { it is Disc.Numbered })
        }
    }
}
