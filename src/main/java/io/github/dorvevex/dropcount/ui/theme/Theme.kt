/*
 * Wraps app content in MaterialTheme with the shared Typography and one of two colour schemes,
 * chosen from the system dark-mode setting each time DropCountTheme composes.
 */
package io.github.dorvevex.dropcount.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Built once when the file loads and reused on every composition, as is LightColorScheme below.
 */
private val DarkColorScheme = darkColorScheme(
    primary = c(ColorKt.getPurple80()),
    secondary = c(ColorKt.getPurpleGrey80()),
    tertiary = c(ColorKt.getPink80())
)

private val LightColorScheme = lightColorScheme(
    primary = c(ColorKt.getPurple40()),
    secondary = c(ColorKt.getPurpleGrey40()),
    tertiary = c(ColorKt.getPink40())
)

/** The app's Material theme, dark or light as the system is. */
@Composable
fun DropCountTheme(content: @Composable () -> Unit) {
    // The dark-mode check is read during composition, so a change in the system setting is picked
    // up on the next recomposition.
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme()) DarkColorScheme else LightColorScheme,
        typography = Typography,
        content = content
    )
}
