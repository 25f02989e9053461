/*
 * Derives a flow of animation states from a flow of animation data. Each collection collects the
 * upstream through a new AnimationStateCollector, which unwraps each value.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnimationStateFlow(
	private val upstream: Flow<AnimationData>
) : Flow<AnimationState> {
	override suspend fun collect(collector: FlowCollector<AnimationState>) {
		upstream.collect(AnimationStateCollector(collector))
	}
}
