/*
 * Derives a flow of level up bonus values from a flow of UI states, with one output per input
 * state.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LevelUpBonusFlow(private val source: Flow<UIState>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(LevelUpBonusFlowCollector(collector))
    }
}
