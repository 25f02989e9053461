@file:JvmName("ComposableSingletons\$GameScreenKt")

package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.dorvevex.dropcount.R

// The game screen's button labels, handed on as SingletonRowContent 0 to 8.

@Composable
fun RowScope.firstGameRowContent(): Any = Text(stringResource(R.string.action_undo))

@Composable
fun RowScope.secondGameRowContent(): Any = Text(stringResource(R.string.action_menu))

@Composable
fun RowScope.thirdGameRowContent(): Any = Text(stringResource(R.string.action_restart))

@Composable
fun RowScope.fourthGameRowContent(): Any = Text(stringResource(R.string.action_restart))

@Composable
fun RowScope.fifthGameRowContent(): Any = Text(stringResource(R.string.action_cancel))

@Composable
fun RowScope.sixthGameRowContent(): Any = Text(stringResource(R.string.action_resume))

@Composable
fun RowScope.seventhGameRowContent(): Any = Text(stringResource(R.string.action_menu))

@Composable
fun RowScope.eighthGameRowContent(): Any = Text(stringResource(R.string.action_play_again))

@Composable
fun RowScope.ninthGameRowContent(): Any = Text(stringResource(R.string.action_menu))
