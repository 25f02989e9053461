/*
 * Keeps the statistics of all modes as one JSON value in a private preferences file and exposes it
 * as a StateFlow. Recording a game reads the current value, builds the new record for the game's
 * mode, swaps it into the container and then stores and publishes the result.
 */
package io.github.dorvevex.dropcount.data

import android.content.Context
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The records of finished games, per mode. */
class StatisticsRepository(context: Context) {
    private val prefs = context.getSharedPreferences("statistics", Context.MODE_PRIVATE)
    private val _statistics = MutableStateFlow(prefs.readJson(KEY, AllGameStatistics()))
    val statistics: StateFlow<AllGameStatistics> = _statistics.asStateFlow()

    /** Adds [game] to its mode's records and returns them. */
    fun recordGame(game: GameState): ModeGameStatistics {
        val all = _statistics.value
        val old = all.forMode(game.mode)
        // Maxima keep the best single-game figure while totals accumulate. An old highScore of 500
        // and a 300-point game keep 500 and add 300 to totalScore.
        val new = old.copy(
            totalGamesPlayed = old.totalGamesPlayed + 1,
            highScore = maxOf(old.highScore, game.score),
            highestLevel = maxOf(old.highestLevel, game.level),
            longestChain = maxOf(old.longestChain, game.longestChain),
            bestMove = maxOf(old.bestMove, game.bestMove),
            totalDrops = old.totalDrops + game.totalDrops,
            totalScore = old.totalScore + game.score,
            totalLevels = old.totalLevels + game.level,
            // The average chain is that of each game's longest chain.
            totalChains = old.totalChains + game.longestChain,
        )
        // The when covers the same three modes as forMode, so the new record goes back into the
        // slot it was read from.
        val updated = when (game.mode) {
            is GameMode.Normal -> all.copy(normalMode = new)
            is GameMode.Sequence -> all.copy(sequenceMode = new)
            is GameMode.Challenge -> all.copy(challengeMode = new)
        }
        // The preference write comes before the flow update, the same order the settings setters
        // use.
        prefs.writeJson(KEY, updated)
        _statistics.value = updated
        return new
    }

    private companion object {
        const val KEY = "all"
    }
}
