/*
 * Stores each emitted tutorial-seen flag in the view model's tutorial state.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class TutorialCollector(
	private val viewModel: GameViewModel
) : FlowCollector<Boolean> {
	override suspend fun emit(hasSeen: Boolean) {
		viewModel._hasSeenTutorial.value = hasSeen
	}
}
