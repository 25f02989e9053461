/*
 * Pairs a tutorial page's title and description with a composable that draws its content.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.runtime.Composable

data class TutorialPage(
    val title: String,
    val description: String,
    val content: @Composable () -> Unit,
)
