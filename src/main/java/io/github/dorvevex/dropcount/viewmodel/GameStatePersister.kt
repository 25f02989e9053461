/*
 * Saves or clears the stored game as paired game and animation states arrive, through the view
 * model's game state repository.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationState
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus

import kotlinx.coroutines.flow.FlowCollector

class GameStatePersister(
	private val viewModel: GameViewModel
) : FlowCollector<Pair<GameState, AnimationState>> {
	override suspend fun emit(value: Pair<GameState, AnimationState>) {
		val (state, animation) = value
		val isIdle = animation is AnimationState.Idle

		when {
			// Saves only when no animation is running and the game is Playing or Paused, so a
			// Playing state mid-animation is not written.
			isIdle && (state.status == GameStatus.Playing || state.status == GameStatus.Paused) -> {
				viewModel.gameStateRepository.save(state)
			}

			// A finished game is cleared whatever the animation state, and any other status does
			// nothing.
			state.status == GameStatus.GameOver -> {
				viewModel.gameStateRepository.clear()
			}
		}
	}
}
