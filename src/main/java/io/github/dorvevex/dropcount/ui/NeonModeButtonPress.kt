/*
 * Keeps the shared pressed flag true for as long as a press lasts.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

internal suspend fun PressGestureScope.neonModeButtonPress(isPressed: MutableState<Boolean>) {
    isPressed.value = true
    // Suspends until the pointer lifts or the gesture is canceled.
    tryAwaitRelease()
    isPressed.value = false
}
