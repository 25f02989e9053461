package io.github.dorvevex.dropcount.model

/** What the board is animating; [Idle] between moves. Durations are already scaled by speed. */
sealed class AnimationState {
    data object Idle : AnimationState()

    /** [disc] falls down [column] to [targetRow]. */
    data class Dropping(val disc: Disc, val column: Int, val targetRow: Int, val durationMillis: Long) :
        AnimationState()

    /** The discs at [positions] clear as step [chainStep] (1 for the first) of a chain. */
    data class Clearing(val positions: Set<GridPosition>, val chainStep: Int, val durationMillis: Long) :
        AnimationState()

    /** A row of solid discs rises from the bottom. */
    data class RowRising(val durationMillis: Long) : AnimationState()
}
