package io.github.dorvevex.dropcount.data

import android.content.Context
import io.github.dorvevex.dropcount.model.GameState

/** The running game, kept so it goes on after a restart of the app; null when none is saved. */
class GameStateRepository(context: Context) {
    private val prefs = context.getSharedPreferences("game_state", Context.MODE_PRIVATE)

    fun load(): GameState? = prefs.readJson<GameState?>(KEY, null)

    fun save(state: GameState) = prefs.writeJson(KEY, state)

    fun clear() = prefs.edit().remove(KEY).apply()

    private companion object {
        const val KEY = "game"
    }
}
