/*
 * Checks the menu under each visual theme. Every test starts as if the tutorial had been seen,
 * sets the theme on the activity's GameViewModel, then taps a mode button or a menu entry and
 * checks which screen or dialog opens. The three themes draw the entries differently, so lookups
 * match by text, and Close also by content description.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.dorvevex.dropcount.MainActivity
import io.github.dorvevex.dropcount.forgetEarlierApplication
import io.github.dorvevex.dropcount.data.SettingsRepository
import io.github.dorvevex.dropcount.model.VisualTheme
import io.github.dorvevex.dropcount.viewmodel.GameViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MenuScreenTest {
    /**
     * This is not a rule on its own: the chain below runs it inside the setup rule, so the
     * tutorial flag is stored before the activity starts.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The app starts as after a run that saw the tutorial, so the menu shows alone. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            forgetEarlierApplication()
            SettingsRepository(ApplicationProvider.getApplicationContext()).setHasSeenTutorial(true)
        }
    }).around(compose)

    /** Shows the menu in [theme]. */
    private fun show(theme: VisualTheme) {
        // The provider is scoped to the activity, so this is the same instance the menu reads its
        // theme from.
        val viewModel = ViewModelProvider(compose.activity)[GameViewModel::class.java]
        compose.runOnUiThread { viewModel.setVisualTheme(theme) }
    }

    /** Shows the menu in [theme] and taps the mode button titled [mode]. */
    private fun choose(mode: String, theme: VisualTheme) {
        show(theme)
        compose.onNodeWithText(mode).performClick()
    }

    @Test
    fun classicNormalStartsAGame() {
        choose("Normal", VisualTheme.CLASSIC)
        compose.onNodeWithText("Undo").assertIsDisplayed()
    }

    @Test
    fun neonSequenceStartsAGame() {
        choose("Sequence", VisualTheme.NEON)
        compose.onNodeWithText("Undo").assertIsDisplayed()
    }

    @Test
    fun woodblockChallengeOpensTheChallengeSetup() {
        choose("Challenge", VisualTheme.WOODBLOCK)
        // In Challenge mode, a setup screen opens instead of a game.
        compose.onNodeWithText("Select difficulty").assertIsDisplayed()
    }

    @Test
    fun entriesOpenSettingsStatisticsAndHowToPlayUntilClosed() {
        // Icon buttons, neon menu buttons and woodblock menu links.
        for (theme in listOf(VisualTheme.CLASSIC, VisualTheme.NEON, VisualTheme.WOODBLOCK)) {
            show(theme)
            for (entry in listOf("Settings", "Statistics", "How to play")) {
                compose.onNodeWithText(entry).performClick()
                // The dialog's title joins the entry.
                compose.onAllNodesWithText(entry).assertCountEquals(2)
                // Depending on the theme, the close control carries text or only a content
                // description, so either match is accepted.
                compose.onNode(hasText("Close") or hasContentDescription("Close")).performClick()
                // Going back to one node confirms that the dialog closed before the next entry is
                // tried.
                compose.onAllNodesWithText(entry).assertCountEquals(1)
            }
        }
    }
}
