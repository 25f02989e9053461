/*
 * Checks the tutorial, both as shown on a first launch and as reopened from the menu entry. The
 * first test dismisses it and launches again to see it stay hidden; the second swipes through its
 * pages to the last one. The rule order makes forgetEarlierApplication run before the compose rule
 * launches MainActivity.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.dorvevex.dropcount.MainActivity
import io.github.dorvevex.dropcount.forgetEarlierApplication
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HowToPlayTest {
    /**
     * Each test starts as a first launch.
     */
    @get:Rule(order = 0)
    val firstLaunch = object : ExternalResource() {
        override fun before() = forgetEarlierApplication()
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun firstLaunchShowsTheTutorialOnlyUntilGotIt() {
        // Basics is the page shown before any swipe.
        compose.onNodeWithText("Basics").assertIsDisplayed()
        compose.onNodeWithText("Got it").performClick()
        compose.onNodeWithText("Got it").assertDoesNotExist()
        // A new launch reads the choice back from storage: its menu shows, the tutorial does not.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onAllNodesWithText("Normal").assertCountEquals(2)
            compose.onNodeWithText("Got it").assertDoesNotExist()
        }
    }

    @Test
    fun menuEntryOpensTheTutorialThatPagesToTheEnd() {
        // Dismisses the first-launch tutorial so that the menu entry can be reached.
        compose.onNodeWithText("Got it").performClick()
        compose.onNodeWithText("How to play").performClick()
        for (title in listOf("Basics", "Controls", "Scoring", "Modes")) {
            // Swiping a title's parent moves the pager on by one page. Each title must be the
            // visible page when its swipe runs, so the list follows the page order, and four
            // swipes end on Tips.
            compose.onNodeWithText(title).onParent().performTouchInput { swipeLeft() }
        }
        compose.onNodeWithText("Tips").assertIsDisplayed()
        compose.onNodeWithText("Got it").performClick()
        compose.onNodeWithText("Tips").assertDoesNotExist()
    }
}
