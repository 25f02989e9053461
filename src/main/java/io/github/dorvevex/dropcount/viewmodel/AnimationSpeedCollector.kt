/*
 * Copies each emitted animation speed into the view model's animation data, replacing only the
 * speed and keeping every other field.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationSpeed

import kotlinx.coroutines.flow.FlowCollector

class AnimationSpeedCollector(
	private val viewModel: GameViewModel
) : FlowCollector<AnimationSpeed> {
	override suspend fun emit(speed: AnimationSpeed) {
		viewModel._animationData.value =
			viewModel._animationData.value.copy(speed = speed)
	}
}
