/*
 * Turns a UI state flow into a flow of its floating-points maps. Each collection starts a fresh
 * upstream collection, wrapped in a FloatingPointsCollector.
 */
package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.GridPosition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatingPointsFlow(
	private val upstream: Flow<UIState>
) : Flow<Map<GridPosition, Int>> {
	override suspend fun collect(
		collector: FlowCollector<Map<GridPosition, Int>>
	) {
		upstream.collect(FloatingPointsCollector(collector))
	}
}
