package io.github.dorvevex.dropcount.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A disc on the board: numbered (1 to 7) or solid. A solid disc hides its value until it has been
 * cracked twice; crackSeed only shapes the drawn cracks.
 */
@Serializable
sealed class Disc {
    abstract val numericValue: Int

    @Serializable
    @SerialName("Numbered")
    data class Numbered(val value: Int) : Disc() {
        override val numericValue: Int get() = value
    }

    @Serializable
    @SerialName("Solid")
    data class Solid(val cracks: Int, val crackSeed: Int, val value: Int) : Disc() {
        override val numericValue: Int get() = value
    }
}
