package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

/**
 * Marks the button as pressed while the finger is down and clears it once the press ends.
 */
internal suspend fun PressGestureScope.woodblockModeButtonPress(isPressed: MutableState<Boolean>) {
    isPressed.value = true
    // Also returns when the press is cancelled, so the flag clears then too.
    tryAwaitRelease()
    isPressed.value = false
}
