/*
 * Pairs a game state with an animation state unchanged, in the order given, as a suspend
 * two-argument function.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationState
import io.github.dorvevex.dropcount.model.GameState

class GameAnimationPairer {
	suspend operator fun invoke(
		state: GameState,
		animation: AnimationState
	): Pair<GameState, AnimationState> {
		return state to animation
	}
}
