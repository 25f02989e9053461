package io.github.dorvevex.dropcount.config

import androidx.compose.ui.graphics.Color

/** Theme colours that are not in the palette. */
object ThemeConfig {
    object Classic {
        /** The outer colour of the Classic background's radial gradient. */
        val BACKGROUND_DARKER = Color(0xFF0F0F1E)
    }

    object Overlay {
        /** Behind Classic's dialogs and overlays. */
        val CLASSIC_BACKGROUND = Color(0xF21A1A2E)
    }
}
