package io.github.dorvevex.dropcount.data

import android.content.Context
import io.github.dorvevex.dropcount.model.GameState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The running game, kept so it goes on after a restart of the app; null when none is saved. */
class GameStateRepository(context: Context) {
    private val prefs = context.getSharedPreferences("game_state", Context.MODE_PRIVATE)
    private val _savedGame = MutableStateFlow(load())
    val savedGame: StateFlow<GameState?> = _savedGame.asStateFlow()

    fun load(): GameState? = prefs.readJson<GameState?>(KEY, null)

    fun save(state: GameState) {
        prefs.writeJson(KEY, state)
        _savedGame.value = state
    }

    fun clear() {
        prefs.edit().remove(KEY).apply()
        _savedGame.value = null
    }

    private companion object {
        const val KEY = "game"
    }
}
