/*
 * Drives the whole app under Robolectric. Each test writes settings and, if needed, a saved game,
 * launches MainActivity and opens a mode from the menu. It then taps board columns and buttons and
 * reads the activity's GameViewModel to check scoring, dealing, undo, pause, restart, game over
 * and restoring a saved game. Every tap and press is followed by settle, which runs the paused
 * main looper forward so that timed animation steps finish before any assertion. Columns are hit
 * by offset from the board's centre, so tap relies on a square, centred seven-column board on the
 * fixed screen.
 */
package io.github.dorvevex.dropcount.ui

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.dorvevex.dropcount.MainActivity
import io.github.dorvevex.dropcount.forgetEarlierApplication
import io.github.dorvevex.dropcount.data.GameStateRepository
import io.github.dorvevex.dropcount.data.SettingsRepository
import io.github.dorvevex.dropcount.model.Cell
import io.github.dorvevex.dropcount.model.ChallengeDifficulty
import io.github.dorvevex.dropcount.model.Disc
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus
import io.github.dorvevex.dropcount.viewmodel.GameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.math.min

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GameScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var scenario: ActivityScenario<MainActivity>

    /** Starts the app with the tutorial seen, on [saved] if given, and opens [mode] from the menu. */
    private fun launch(mode: String? = "Sequence", saved: GameState? = null): GameViewModel {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SettingsRepository(app).setHasSeenTutorial(true)
        saved?.let { GameStateRepository(app).save(it) }
        forgetEarlierApplication()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // A null mode skips the menu tap, for tests that expect the app to open onto a restored
        // game.
        mode?.let { compose.onNodeWithText(it).performClick() }
        lateinit var vm: GameViewModel
        // The provider is scoped to the activity, so it returns the same GameViewModel the screen
        // drives, and its state reflects the taps.
        scenario.onActivity { vm = ViewModelProvider(it)[GameViewModel::class.java] }
        return vm
    }

    @After
    fun close() = scenario.close()

    /** Lets the view model's animation steps run out. */
    private fun settle() {
        // Animation steps are posted to the paused main looper; three seconds of looper time is
        // given for a drop and its clears to finish, then waitForIdle lets Compose catch up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()
    }

    /** Taps [column] of the board, then lets the move play. */
    private fun tap(column: Int) {
        compose.onNodeWithContentDescription("Game board, 7 columns by 7 rows").performTouchInput {
            // One cell is the board's shorter side over 7, and column 3 sits at the centre. On a
            // 700-pixel square board centred at x 350, column 0 lands at 350 - 3 * 100 = 50 and
            // column 6 at 650.
            click(Offset(centerX + (column - 3) * min(width, height) / 7f, centerY))
        }
        settle()
    }

    private fun press(text: String) = compose.onNodeWithText(text).performClick().also { settle() }

    @Test
    fun tapsDropDiscsThatClearAndRaiseTheScore() {
        val vm = launch()
        var drops = 0
        // Cycles through columns 0 to 6 until some drop scores. The 40-drop cap ends the loop if
        // no clear ever comes, before all 49 cells could be filled.
        while (vm.gameState.value.score == 0 && drops < 40) tap(drops++ % 7)
        val state = vm.gameState.value
        assertTrue(state.score > 0)
        // Fewer occupied cells than drops shows that discs were removed, not only scored.
        assertTrue(state.board.flatten().count { it.isOccupied } < state.totalDrops)
        compose.onAllNodesWithText("${state.score}").onFirst().assertExists()
    }

    @Test
    fun sequenceDealsTheSameDiscsTwice() {
        val vm = launch()
        // Each entry is the disc on offer before its tap, so the list is the order in which six
        // discs were dealt.
        fun play() = (0 until 6).map { column -> vm.gameState.value.currentDisc.also { tap(column) } }
        val first = play()
        press("Menu")
        press("Sequence")
        assertEquals(first, play())
    }

    @Test
    fun challengeSetupStartsTheChosenDifficultyAndBackReturns() {
        val vm = launch("Challenge")
        press("Back")
        press("Challenge")
        press("Hard")
        // Recreating the activity between choosing Hard and starting checks that the choice
        // outlives the activity.
        scenario.recreate()
        press("Start challenge")
        assertEquals(GameMode.Challenge(ChallengeDifficulty.HARD), vm.gameState.value.mode)
        compose.onNodeWithText("10").assertExists()
    }

    @Test
    fun undoTakesBackTheLastDrop() {
        val vm = launch()
        compose.onNodeWithText("Undo").assertIsNotEnabled()
        tap(3)
        compose.onNodeWithText("Undo").assertIsEnabled()
        press("Undo")
        assertEquals(0, vm.gameState.value.totalDrops)
        compose.onNodeWithText("Undo").assertIsNotEnabled()
    }

    @Test
    fun menuPausesTheGameAndResumeGoesOn() {
        val vm = launch()
        tap(3)
        press("Menu")
        assertEquals(GameStatus.Paused, vm.gameState.value.status)
        press("Resume game")
        assertEquals(GameStatus.Playing, vm.gameState.value.status)
        tap(3)
        assertEquals(2, vm.gameState.value.totalDrops)
    }

    @Test
    fun restartAsksFirstAndCancelKeepsTheGame() {
        val vm = launch()
        tap(3)
        press("Restart")
        press("Cancel")
        assertEquals(1, vm.gameState.value.totalDrops)
        press("Restart")
        compose.onNodeWithText("Your current game will be lost.").assertExists()
        // Restart also labels the game screen's own button, so the dialog ancestor picks the
        // confirming one.
        compose.onNode(hasText("Restart") and hasAnyAncestor(isDialog())).performClick()
        settle()
        assertEquals(0, vm.gameState.value.totalDrops)
    }

    @Test
    fun gameOverShowsTheFinalScore() {
        // Column 0 is full and the last drop of the level is due: no row can rise.
        val board = List(7) { List(7) { c -> if (c == 0) Cell.Occupied(Disc.Solid(0, 0, 1)) else Cell.Empty } }
        // With no mode to press, the saved state opens straight onto the board.
        launch(null, GameState(board, Disc.Numbered(2), score = 120, dropsRemaining = 1, dropsPerLevel = 1, totalDrops = 1))
        tap(6)
        compose.onNodeWithText("Game over").assertExists()
        compose.onNodeWithText("Final score: 120").assertExists()
        press("Restart") // under the overlay: the tap stops there
        compose.onNodeWithText("Restart game?").assertDoesNotExist()
        press("Play again")
        compose.onNodeWithText("Game over").assertDoesNotExist()
    }

    @Test
    fun theGameComesBackAfterANewLaunch() {
        launch().also { tap(2) }
        // Closed here because the next launch overwrites scenario.
        scenario.close()
        // No saved state is written this time, so the single drop seen must come from what the
        // first run stored.
        val vm = launch(null)
        compose.onNodeWithContentDescription("Game board, 7 columns by 7 rows").assertExists()
        assertEquals(1, vm.gameState.value.totalDrops)
    }
}
