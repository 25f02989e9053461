/*
 * Serializable closed set of game modes; each SerialName fixes the type discriminator in encoded
 * data independently of Kotlin class names.
 */
package io.github.dorvevex.dropcount.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class GameMode {
    @Serializable
    @SerialName("Normal")
    data object Normal : GameMode()

    @Serializable
    @SerialName("Sequence")
    data class Sequence(val seed: Long = 1L) : GameMode()

    @Serializable
    @SerialName("Challenge")
    data class Challenge(val difficulty: ChallengeDifficulty) : GameMode()
}
