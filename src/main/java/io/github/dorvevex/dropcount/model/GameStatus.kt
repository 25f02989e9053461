/*
 * Serializable three-value game status, encoded by constant name.
 */
package io.github.dorvevex.dropcount.model

import kotlinx.serialization.Serializable

@Serializable
enum class GameStatus { Playing, Paused, GameOver }
