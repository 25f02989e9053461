/*
 * Writes each emitted high score straight into the view model's high score state.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class HighScoreCollector(
	private val viewModel: GameViewModel
) : FlowCollector<Int> {
	override suspend fun emit(score: Int) {
		viewModel._highScore.value = score
	}
}
