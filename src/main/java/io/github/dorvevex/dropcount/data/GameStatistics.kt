/*
 * Holds each mode's records as immutable serializable data, with averages derived on read from the
 * running totals. The container routes a GameMode to its record set and sums the three game
 * counts. Changes go through copy.
 */
package io.github.dorvevex.dropcount.data

import io.github.dorvevex.dropcount.model.GameMode
import kotlinx.serialization.Serializable

/** The records of one game mode; the totals give the averages. */
@Serializable
data class ModeGameStatistics(
    val totalGamesPlayed: Int = 0,
    val highScore: Int = 0,
    val highestLevel: Int = 0,
    val longestChain: Int = 0,
    val bestMove: Int = 0,
    val totalDrops: Int = 0,
    val totalScore: Long = 0,
    val totalLevels: Int = 0,
    val totalChains: Int = 0,
) {
    /**
     * Averages are worked out on each read rather than stored, so they always match the totals; a
     * totalScore of 900 over 3 games gives 300f.
     */
    val averageScore: Float get() = average(totalScore.toFloat())
    val averageLevel: Float get() = average(totalLevels.toFloat())
    val averageChain: Float get() = average(totalChains.toFloat())
    val averageDrops: Float get() = average(totalDrops.toFloat())

    /**
     * With zero games this yields 0f, not the NaN of 0f / 0.
     */
    private fun average(total: Float) = if (totalGamesPlayed == 0) 0f else total / totalGamesPlayed
}

@Serializable
data class AllGameStatistics(
    val normalMode: ModeGameStatistics = ModeGameStatistics(),
    val sequenceMode: ModeGameStatistics = ModeGameStatistics(),
    val challengeMode: ModeGameStatistics = ModeGameStatistics(),
) {
    val totalGamesPlayed: Int
        get() = normalMode.totalGamesPlayed + sequenceMode.totalGamesPlayed + challengeMode.totalGamesPlayed

    fun forMode(mode: GameMode): ModeGameStatistics = when (mode) {
        is GameMode.Normal -> normalMode
        is GameMode.Sequence -> sequenceMode
        is GameMode.Challenge -> challengeMode
    }
}
