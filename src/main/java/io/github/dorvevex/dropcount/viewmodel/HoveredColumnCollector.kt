/*
 * Forwards each UI state's hovered column, which may be null, to the wrapped collector.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class HoveredColumnCollector(
	private val downstream: FlowCollector<Int?>
) : FlowCollector<UIState> {
	override suspend fun emit(value: UIState) {
		downstream.emit(value.hoveredColumn)
	}
}
