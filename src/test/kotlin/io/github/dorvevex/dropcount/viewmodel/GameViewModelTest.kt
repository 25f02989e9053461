/*
 * Runs GameViewModel under Robolectric with an UnconfinedTestDispatcher as Main, so the model's
 * timed animation steps only advance when a test moves the scheduler. Tests seed a saved game
 * through GameStateRepository and build the view model. They then drop discs and check animation
 * states, floating points, undo, persistence, and the statistics recorded at game over. Board rows
 * are written and read with the engine's state and bottom helpers.
 */
package io.github.dorvevex.dropcount.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.github.dorvevex.dropcount.data.GameStateRepository
import io.github.dorvevex.dropcount.engine.bottom
import io.github.dorvevex.dropcount.engine.state
import io.github.dorvevex.dropcount.model.AnimationSpeed
import io.github.dorvevex.dropcount.model.AnimationState
import io.github.dorvevex.dropcount.model.Disc
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus
import io.github.dorvevex.dropcount.model.GridPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    /**
     * setUp installs this as Main and tearDown removes it, so no test leaks it.
     */
    private val dispatcher = UnconfinedTestDispatcher()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * The game is saved before construction, so the new view model starts from it.
     */
    private fun viewModelWith(saved: GameState) = GameStateRepository(app).save(saved).let { GameViewModel(app) }

    /**
     * advanceTimeBy leaves tasks due at exactly the target time; runCurrent runs them, so
     * advance(125) completes a 125 ms step.
     */
    private fun advance(millis: Long) = dispatcher.scheduler.run { advanceTimeBy(millis); runCurrent() }

    @Test
    fun dropPlaysEachStepAtSpeedThenUndoTakesItBack() {
        val saved = state(".6.....", "34.5.3.", disc = 7, totalDrops = 1)
        val vm = viewModelWith(saved)
        vm.setAnimationSpeed(AnimationSpeed.FAST)
        vm.dropDisc(2)
        // At FAST speed the drop takes 125 ms, and the 7 falls in column 2 to row 6.
        assertEquals(AnimationState.Dropping(Disc.Numbered(7), 2, 6, 125), vm.animationState.value)
        // This drop is sent mid-animation. The final rows leave column 0 as it was and totalDrops
        // rises by one only, so it is ignored.
        vm.dropDisc(0)
        advance(125)
        assertEquals(AnimationState.Clearing(setOf(GridPosition.from(6, 1)), 1, 150), vm.animationState.value)
        assertEquals(mapOf(GridPosition.from(6, 1) to 10), vm.floatingPoints.value)
        assertFalse(vm.canUndo.value)
        advance(150)
        assertEquals(AnimationState.Idle, vm.animationState.value)
        // Once (6,1) clears, the 6 above it falls into that spot, giving 3675.3. with the row
        // above empty.
        assertEquals(listOf(".......", "3675.3."), bottom(vm.gameState.value, 2))
        assertEquals(2, vm.gameState.value.totalDrops)
        assertTrue(vm.canUndo.value)
        vm.undo()
        assertEquals(saved.board, vm.gameState.value.board)
        assertFalse(vm.canUndo.value)
    }

    @Test
    fun newViewModelReadsBackTheSavedGame() {
        val vm = GameViewModel(app)
        vm.startNewGame(GameMode.Sequence(7))
        vm.dropDisc(0)
        dispatcher.scheduler.advanceUntilIdle()
        vm.dropDisc(1)
        dispatcher.scheduler.advanceUntilIdle()
        assertEquals(2, vm.gameState.value.totalDrops)
        // A fresh view model over the same app reads back exactly the state saved after the second
        // drop.
        assertEquals(vm.gameState.value, GameViewModel(app).gameState.value)
        vm.pauseGame()
        // Pausing is saved too, since a third view model sees Paused.
        assertEquals(GameStatus.Paused, GameViewModel(app).gameState.value.status)
    }

    @Test
    fun gameOverRecordsTheGameOnce() {
        val full = "aaaaaaa"
        // Every row is full except the first, whose one gap is the last character, so a drop in
        // column 6 fills the board as drop 43.
        val vm = viewModelWith(state("aaaaaa.", full, full, full, full, full, full, disc = 5, totalDrops = 42))
        vm.dropDisc(6)
        dispatcher.scheduler.advanceUntilIdle()
        assertEquals(GameStatus.GameOver, vm.gameState.value.status)
        val normal = vm.allGameStatistics.value.normalMode
        assertEquals(listOf(1, 43), listOf(normal.totalGamesPlayed, normal.totalDrops))
        assertEquals(normal, vm.currentModeStatistics.value)
        // The finished game is removed from storage.
        assertNull(vm.gameStateRepository.load())
        // The finished game is not counted again; an abandoned one with a drop is.
        vm.startNewGame(GameMode.Normal)
        vm.dropDisc(0)
        dispatcher.scheduler.advanceUntilIdle()
        vm.restartGame()
        assertEquals(2, vm.allGameStatistics.value.normalMode.totalGamesPlayed)
    }
}
