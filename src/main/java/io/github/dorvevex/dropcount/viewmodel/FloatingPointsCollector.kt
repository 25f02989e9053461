/*
 * Passes the floating-points map from each UI state to the wrapped collector and discards the rest
 * of the state.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.GridPosition

import kotlinx.coroutines.flow.FlowCollector

class FloatingPointsCollector(
	private val downstream: FlowCollector<Map<GridPosition, Int>>
) : FlowCollector<UIState> {
	override suspend fun emit(value: UIState) {
		downstream.emit(value.floatingPoints)
	}
}
