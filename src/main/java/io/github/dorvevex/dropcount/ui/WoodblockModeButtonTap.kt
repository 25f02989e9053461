package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Routes raw pointer input to [woodblockModeButtonPress] for the pressed state and to [onClick] on tap.
 */
internal suspend fun PointerInputScope.woodblockModeButtonTap(
    isPressed: MutableState<Boolean>,
    onClick: () -> Unit,
) {
    // onClick fires only when the press ends in a tap; a cancelled press still sets and clears
    // isPressed.
    detectTapGestures(
        onPress = { woodblockModeButtonPress(isPressed) },
        onTap = OffsetClickHandler(onClick, 1) as (Offset) -> Unit,
    )
}
