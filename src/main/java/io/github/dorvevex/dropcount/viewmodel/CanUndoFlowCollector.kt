/*
 * Maps each UI state to its canUndo flag and emits it downstream, repeated values included.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class CanUndoFlowCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<UIState> {
    override suspend fun emit(value: UIState) {
        downstream.emit(value.canUndo)
    }
}
