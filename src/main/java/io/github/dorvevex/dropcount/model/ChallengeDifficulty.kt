package io.github.dorvevex.dropcount.model

import kotlinx.serialization.Serializable

/** Challenge difficulty: the number of drops before each new row rises. */
@Serializable
enum class ChallengeDifficulty(val dropsPerRow: Int) { EASY(20), MEDIUM(15), HARD(10), EXTREME(5) }
