/*
 * Reduces each animation state to a single boolean for downstream consumers.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationState
import kotlinx.coroutines.flow.FlowCollector

internal class IsAnimatingFlowCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<AnimationState> {
    override suspend fun emit(value: AnimationState) {
        // Any state other than Idle counts as animating, so a new non-Idle variant would emit
        // true.
        downstream.emit(value !is AnimationState.Idle)
    }
}
