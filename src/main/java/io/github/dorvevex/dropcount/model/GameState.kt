package io.github.dorvevex.dropcount.model

import kotlinx.serialization.Serializable

/**
 * Everything a game needs to go on after a restart of the app. board[row][col]: row 0 is the top,
 * row 6 the bottom, where dropped discs land.
 */
@Serializable
data class GameState(
    val board: List<List<Cell>> = List(7) { List(7) { Cell.Empty } },
    val currentDisc: Disc = Disc.Numbered(1),
    val score: Int = 0,
    val level: Int = 1,
    val dropsRemaining: Int = 0,
    val dropsPerLevel: Int = 0,
    val totalDrops: Int = 0,
    val lastChain: Int = 0,
    val longestChain: Int = 0,
    val bestMove: Int = 0,
    val status: GameStatus = GameStatus.Playing,
    val mode: GameMode = GameMode.Normal,
    /** The generator's queue of recent discs, so a resumed game deals as it would have. */
    val recentDiscs: List<Disc> = emptyList(),
)
