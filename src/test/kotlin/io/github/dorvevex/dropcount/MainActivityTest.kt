/*
 * Launches MainActivity under Robolectric with native graphics on a fixed phone-sized screen,
 * after writing the settings a test needs. forgetEarlierApplication runs before each test so that
 * the view model reads that test's preferences. One test checks the menu under a saved theme and
 * saves a PNG of the window; the other switches the theme in settings and checks it both at once
 * and after relaunching.
 */
package io.github.dorvevex.dropcount

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.dorvevex.dropcount.data.SettingsRepository
import io.github.dorvevex.dropcount.model.VisualTheme
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun freshApplication() = forgetEarlierApplication()

    /** Starts the app as after an earlier run that saved [theme] (if given) and saw the tutorial. */
    private fun launch(theme: VisualTheme? = null): ActivityScenario<MainActivity> {
        // Settings are written before the launch because the view model reads the repositories'
        // current values when it is built.
        SettingsRepository(ApplicationProvider.getApplicationContext()).run {
            theme?.let { setVisualTheme(it) }
            setHasSeenTutorial(true)
        }
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /** Saves the activity's window to screenshots/menu.png in the build folder (Surefire's java.io.tmpdir). */
    private fun ActivityScenario<MainActivity>.saveScreenshot() = onActivity { activity ->
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // PixelCopy delivers its copy on the main looper, so the looper is idled to finish the
        // copy before the bitmap is compressed.
        PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        val file = File(System.getProperty("java.io.tmpdir"), "screenshots/menu.png")
        // mkdirs creates the screenshots folder on a first run, before the file is opened.
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun launchShowsTheMenuOfTheSavedTheme() {
        launch(VisualTheme.NEON).use { scenario ->
            compose.onNodeWithText("Normal").assertIsDisplayed()
            compose.onNodeWithText("Endless run through the grid").assertIsDisplayed()
            scenario.saveScreenshot()
        }
    }

    @Test
    fun themeChosenInSettingsShowsAtOnceAndAfterANewLaunch() {
        launch().use {
            // The settings control is matched by either content description or text, so the test
            // finds it whichever way it is labelled.
            compose.onNode(hasContentDescription("Settings") or hasText("Settings")).performClick()
            // Woodblock is matched only among selectable nodes, which keeps other text with that
            // word from matching.
            compose.onNode(hasText("Woodblock") and isSelectable()).performClick().assertIsSelected()
            compose.onNodeWithText("Close").performClick()
            compose.onNodeWithText("An endless quiet game").assertIsDisplayed()
        }
        // The second launch reads the theme stored by the first and shows the same menu text
        // straight away.
        launch().use { compose.onNodeWithText("An endless quiet game").assertIsDisplayed() }
    }
}
