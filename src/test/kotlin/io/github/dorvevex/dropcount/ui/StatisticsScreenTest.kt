/*
 * Checks the statistics dialog against games written straight into StatisticsRepository before
 * launch: the figures for recorded games, the empty state, and the chips that pick the mode and
 * the figure compared. Each test body runs inside openStatistics, which stores the games, starts
 * MainActivity, opens Statistics and closes the activity once the body returns.
 */
package io.github.dorvevex.dropcount.ui

import android.content.Context
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.dorvevex.dropcount.MainActivity
import io.github.dorvevex.dropcount.forgetEarlierApplication
import io.github.dorvevex.dropcount.data.SettingsRepository
import io.github.dorvevex.dropcount.data.StatisticsRepository
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StatisticsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun freshApplication() = forgetEarlierApplication()

    private fun game(score: Int, bestMove: Int, mode: GameMode = GameMode.Normal) =
        GameState(score = score, level = 4, totalDrops = 25, bestMove = bestMove, status = GameStatus.GameOver, mode = mode)

    /** Records [games] as the app does at game over, starts the app and opens the menu's Statistics. */
    private fun openStatistics(vararg games: GameState, test: () -> Unit) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SettingsRepository(context).setHasSeenTutorial(true)
        StatisticsRepository(context).run { games.forEach { recordGame(it) } }
        ActivityScenario.launch(MainActivity::class.java).use {
            // onFirst takes one match, whether the theme shows an icon with a description or a
            // text entry.
            compose.onAllNodes(hasContentDescription("Statistics") or hasText("Statistics")).onFirst().performClick()
            test()
        }
    }

    @Test
    fun showsTheFiguresOfRecordedGames() = openStatistics(game(900, 120), game(300, 80)) {
        compose.onNodeWithText("Total games").assertExists()
        compose.onAllNodesWithText("900").onFirst().assertExists()
        compose.onNodeWithText("Compare modes").performScrollTo().performClick()
        // 600.0 is the mean of the two Normal scores, (900 + 300) / 2, shown with one decimal.
        compose.onNodeWithText("600.0").assertExists()
    }

    @Test
    fun withoutGamesShowsTheEmptyState() = openStatistics {
        compose.onNodeWithText("No statistics yet").assertExists()
        compose.onNodeWithText("Play a game to start recording your statistics.").assertExists()
        compose.onNodeWithText("Compare modes").assertDoesNotExist()
    }

    @Test
    fun modeAndStatChipsChooseWhatShows() = openStatistics(game(900, 120), game(450, 60, GameMode.Sequence())) {
        // Before any chip is picked, the Sequence game's 450 is absent.
        compose.onNodeWithText("450").assertDoesNotExist()
        // isSelectable keeps the match to the chip rather than other text with the same word, and
        // scrolling brings the chip on screen first.
        compose.onNode(hasText("Sequence") and isSelectable()).performScrollTo().performClick()
        compose.onNodeWithText("450").assertExists()
        compose.onNode(hasText("Challenge") and isSelectable()).performScrollTo().performClick()
        compose.onNodeWithText("No games played in this mode").assertExists()
        compose.onNodeWithText("Compare modes").performScrollTo().performClick()
        compose.onNodeWithText("Avg").assertExists()
        // The comparison shows averages first, so the Sequence game's best move of 60 only appears
        // after the Best move chip is chosen.
        compose.onNodeWithText("60").assertDoesNotExist()
        compose.onNode(hasText("Best move") and isSelectable()).performScrollTo().performClick()
        compose.onNodeWithText("Avg").assertDoesNotExist()
        compose.onNodeWithText("60").assertExists()
    }
}
