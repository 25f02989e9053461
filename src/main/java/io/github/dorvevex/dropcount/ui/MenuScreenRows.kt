/*
 * Fills four menu buttons, each an extension on the button's RowScope that emits IconLabel: a
 * Material icon at the standard button icon size, the standard icon gap, then the text of a string
 * resource. Each returns IconLabel's Unit as Any. The file annotation sets the JVM class name
 * these top-level functions are placed in.
 */
@file:JvmName("ComposableSingletons\$MenuScreenKt")

package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import io.github.dorvevex.dropcount.R

// The menu's button contents, handed on as SingletonRowContent 9 to 12. MenuScreen.kt writes no
// capture-free composable lambda, so the compiler makes no class of this name beside this file.

@Composable
fun RowScope.settingsRowContent(): Any = IconLabel(Icons.Default.Settings, R.string.action_settings)

@Composable
fun RowScope.statsRowContent(): Any = IconLabel(Icons.Default.Star, R.string.action_stats)

@Composable
fun RowScope.howToPlayRowContent(): Any = IconLabel(Icons.Default.Info, R.string.action_how_to_play)

@Composable
fun RowScope.resumeGameRowContent(): Any = IconLabel(Icons.Default.PlayArrow, R.string.menu_resume_game)

/**
 * Size and gap come from ButtonDefaults, so the icon matches a Material button's own icon layout.
 */
@Composable
private fun IconLabel(icon: ImageVector, label: Int) {
    // No content description, since the Text beside it already names the button.
    Icon(icon, null, Modifier.size(ButtonDefaults.IconSize))
    Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    Text(stringResource(label))
}
