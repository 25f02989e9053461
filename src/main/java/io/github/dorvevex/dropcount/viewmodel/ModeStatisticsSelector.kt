/*
 * Picks which statistics to show for the current game's mode.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.data.AllGameStatistics
import io.github.dorvevex.dropcount.data.ModeGameStatistics
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus

class ModeStatisticsSelector {
	suspend operator fun invoke(
		state: GameState,
		all: AllGameStatistics,
		final: ModeGameStatistics?
	): ModeGameStatistics {
		// After game over, a non-null final snapshot is used. Otherwise the live statistics for
		// the state's mode are used, and this includes game over with a null final.
		return if (state.status == GameStatus.GameOver && final != null)
			final
		else
			all.forMode(state.mode)
	}
}
