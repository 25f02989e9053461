/*
 * Nine composables, each emitting one Text with a localized action label read from string
 * resources, serve as the row content of the game screen's buttons. The JVM file name groups them
 * into one class named for the game screen's singletons. They hold no state and differ only in the
 * resource they read.
 */
@file:JvmName("ComposableSingletons\$GameScreenKt")

package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.dorvevex.dropcount.R

// The game screen's button labels, handed on as SingletonRowContent 0 to 8.

@Composable
fun RowScope.undoRowContent(): Any = Text(stringResource(R.string.action_undo))

@Composable
fun RowScope.menuRowContent(): Any = Text(stringResource(R.string.action_menu))

@Composable
fun RowScope.restartRowContent(): Any = Text(stringResource(R.string.action_restart))

/**
 * Confirming a restart shows the same action_restart label as the restart button itself; the
 * paused and game-over menu entries likewise reuse action_menu.
 */
@Composable
fun RowScope.confirmRestartRowContent(): Any = Text(stringResource(R.string.action_restart))

@Composable
fun RowScope.cancelRestartRowContent(): Any = Text(stringResource(R.string.action_cancel))

@Composable
fun RowScope.resumeRowContent(): Any = Text(stringResource(R.string.action_resume))

@Composable
fun RowScope.pausedMenuRowContent(): Any = Text(stringResource(R.string.action_menu))

@Composable
fun RowScope.playAgainRowContent(): Any = Text(stringResource(R.string.action_play_again))

@Composable
fun RowScope.gameOverMenuRowContent(): Any = Text(stringResource(R.string.action_menu))
