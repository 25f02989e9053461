/*
 * Narrows a flow of animation data to its speed, so consumers see only the AnimationSpeed of each
 * emitted value.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationSpeed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpeedFlow(private val source: Flow<AnimationData>) : Flow<AnimationSpeed> {
    override suspend fun collect(collector: FlowCollector<AnimationSpeed>) {
        source.collect(SpeedFlowCollector(collector))
    }
}
