/*
 * Forwards only the state field of each incoming animation data value to the wrapped collector and
 * drops the other fields.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationState

import kotlinx.coroutines.flow.FlowCollector

class AnimationStateCollector(
	private val downstream: FlowCollector<AnimationState>
) : FlowCollector<AnimationData> {
	override suspend fun emit(value: AnimationData) {
		downstream.emit(value.state)
	}
}
