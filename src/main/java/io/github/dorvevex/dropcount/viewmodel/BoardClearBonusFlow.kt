/*
 * Derives a flow of board clear bonus values from a flow of UI states; the source is collected
 * only when this flow is.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BoardClearBonusFlow(private val source: Flow<UIState>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(BoardClearBonusFlowCollector(collector))
    }
}
