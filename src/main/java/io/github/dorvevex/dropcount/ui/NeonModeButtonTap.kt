/*
 * Connects tap detection to the neon mode button: every touch-down drives the shared pressed flag,
 * and completed taps reach onClick through OffsetClickHandler.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.neonModeButtonTap(
    isPressed: MutableState<Boolean>,
    onClick: () -> Unit,
) {
    // onPress runs even for presses that end canceled, but onTap runs only after a release that
    // counts as a tap.
    detectTapGestures(
        onPress = { neonModeButtonPress(isPressed) },
        onTap = OffsetClickHandler(onClick, 0) as (Offset) -> Unit,
    )
}
