/*
 * Derives a flow of undo availability from a flow of UI states; the source is collected only when
 * this flow is.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CanUndoFlow(private val source: Flow<UIState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CanUndoFlowCollector(collector))
    }
}
