/*
 * Derives whether an animation is running from a flow of animation states, collecting the source
 * anew for each collector.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsAnimatingFlow(private val source: Flow<AnimationState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsAnimatingFlowCollector(collector))
    }
}
