/*
 * After suspending for 8000 ms, clears the hovered column in the view model's UI state and keeps
 * every other field.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class UiStateResetter(
	private val viewModel: GameViewModel
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		@Suppress("MagicNumber")
		delay(8000L)

		// The state is read after the delay, so UI changes made during the wait are kept.
		viewModel._uiState.value =
			viewModel._uiState.value.copy(hoveredColumn = null)
	}
}
