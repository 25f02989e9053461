/*
 * Sealed set of game event types; each subtype carries only the values describing one occurrence,
 * so a `when` over them can be exhaustive.
 */
package io.github.dorvevex.dropcount.model

sealed class GameEvent {
    data class DiscDropped(val column: Int, val disc: Disc) : GameEvent()
    data class ChainCompleted(val level: Int, val score: Int) : GameEvent()
    data class LevelUp(val newLevel: Int) : GameEvent()
    /**
     * Has no fields, so a single shared instance stands for every undo.
     */
    data object MoveUndone : GameEvent()
    data class GameOver(val finalScore: Int) : GameEvent()
    data class GameStarted(val mode: GameMode) : GameEvent()
}
