/*
 * Writes each emitted visual theme into the view model's theme state, replacing the previous
 * value.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.VisualTheme

import kotlinx.coroutines.flow.FlowCollector

class VisualThemeCollector(
	private val viewModel: GameViewModel
) : FlowCollector<VisualTheme> {
	override suspend fun emit(theme: VisualTheme) {
		viewModel._visualTheme.value = theme
	}
}
