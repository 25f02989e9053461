/*
 * Forwards each UI state's board clear bonus downstream, passing null through and not filtering
 * repeated values.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class BoardClearBonusFlowCollector(
    private val downstream: FlowCollector<Int?>,
) : FlowCollector<UIState> {
    override suspend fun emit(value: UIState) {
        downstream.emit(value.boardClearBonus)
    }
}
