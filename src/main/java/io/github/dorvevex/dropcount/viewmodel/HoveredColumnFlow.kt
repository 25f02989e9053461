/*
 * Maps a UI state flow to a flow of nullable hovered columns by collecting the upstream through a
 * HoveredColumnCollector.
 */
package io.github.dorvevex.dropcount.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HoveredColumnFlow(
	private val upstream: Flow<UIState>
) : Flow<Int?> {
	override suspend fun collect(collector: FlowCollector<Int?>) {
		upstream.collect(HoveredColumnCollector(collector))
	}
}
