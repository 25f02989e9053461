package io.github.dorvevex.dropcount.viewmodel

import io.github.dorvevex.dropcount.model.AnimationSpeed
import io.github.dorvevex.dropcount.model.AnimationState
import io.github.dorvevex.dropcount.model.GridPosition

/** The running animation and the speed it plays at. */
data class AnimationData(
    val state: AnimationState = AnimationState.Idle,
    val speed: AnimationSpeed = AnimationSpeed.MEDIUM,
)

/** What the game screen shows beside the board. Bonuses are null when none is showing. */
data class UIState(
    val hoveredColumn: Int? = null,
    val floatingPoints: Map<GridPosition, Int> = emptyMap(),
    val canUndo: Boolean = false,
    val levelUpBonus: Int? = null,
    val boardClearBonus: Int? = null,
)
