/*
 * Emits each animation data value's speed downstream in arrival order, suspending until the
 * downstream emit call returns.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationSpeed
import kotlinx.coroutines.flow.FlowCollector

internal class SpeedFlowCollector(
    private val downstream: FlowCollector<AnimationSpeed>,
) : FlowCollector<AnimationData> {
    override suspend fun emit(value: AnimationData) {
        downstream.emit(value.speed)
    }
}
