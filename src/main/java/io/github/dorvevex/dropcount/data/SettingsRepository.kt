/*
 * Stores three user settings in a private preferences file and mirrors each in a StateFlow. Each
 * flow is seeded once at construction from the saved value. Each setter writes the preference
 * first and then updates its flow. The two enums go through the JSON helpers; the tutorial flag is
 * a plain boolean.
 */
package io.github.dorvevex.dropcount.data

import android.content.Context
import io.github.dorvevex.dropcount.model.AnimationSpeed
import io.github.dorvevex.dropcount.model.VisualTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Animation speed, visual theme and whether the tutorial was seen. */
class SettingsRepository(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * A missing or undecodable stored speed falls back to MEDIUM, and the theme below falls back
     * to CLASSIC.
     */
    private val _animationSpeed = MutableStateFlow(prefs.readJson(SPEED, AnimationSpeed.MEDIUM))
    private val _visualTheme = MutableStateFlow(prefs.readJson(THEME, VisualTheme.CLASSIC))
    private val _hasSeenTutorial = MutableStateFlow(prefs.getBoolean(TUTORIAL, false))
    val animationSpeed: StateFlow<AnimationSpeed> = _animationSpeed.asStateFlow()
    val visualTheme: StateFlow<VisualTheme> = _visualTheme.asStateFlow()
    val hasSeenTutorial: StateFlow<Boolean> = _hasSeenTutorial.asStateFlow()

    fun setAnimationSpeed(speed: AnimationSpeed) {
        prefs.writeJson(SPEED, speed)
        _animationSpeed.value = speed
    }

    fun setVisualTheme(theme: VisualTheme) {
        prefs.writeJson(THEME, theme)
        _visualTheme.value = theme
    }

    fun setHasSeenTutorial(seen: Boolean) {
        prefs.edit().putBoolean(TUTORIAL, seen).apply()
        _hasSeenTutorial.value = seen
    }

    private companion object {
        const val SPEED = "animation_speed"
        const val THEME = "visual_theme"
        const val TUTORIAL = "has_seen_tutorial"
    }
}
