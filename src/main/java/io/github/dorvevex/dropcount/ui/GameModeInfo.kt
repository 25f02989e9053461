/*
 * Names a game mode and builds its list of stat items per mode.
 */
package io.github.dorvevex.dropcount.ui

import io.github.dorvevex.dropcount.model.GameMode

data class GameModeInfo(
    val id: String,
    val nameRes: Int,
    val getStats: (GameMode) -> List<StatItem>
)
