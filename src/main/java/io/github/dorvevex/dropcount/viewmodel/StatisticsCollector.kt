/*
 * Logs each statistics update with the normal-mode games-played count, then stores the update in
 * the view model's statistics state.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.data.AllGameStatistics
import io.github.dorvevex.dropcount.util.Logger

import kotlinx.coroutines.flow.FlowCollector

class StatisticsCollector(
	private val viewModel: GameViewModel
) : FlowCollector<AllGameStatistics> {
	override suspend fun emit(statistics: AllGameStatistics) {
		Logger.d("GameViewModel", "Statistics updated: normalMode.totalGamesPlayed=${statistics.normalMode.totalGamesPlayed}")
		viewModel._allGameStatistics.value = statistics
	}
}
