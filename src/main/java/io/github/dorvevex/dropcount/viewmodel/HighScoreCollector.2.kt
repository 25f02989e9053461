package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class HighScoreCollector(
    private val viewModel: GameViewModel,
) : FlowCollector<Int> {
    /**
     * Each emitted score overwrites _highScore, so the latest emission always wins.
     */
    override suspend fun emit(value: Int) {
        viewModel._highScore.value = value
    }
}
