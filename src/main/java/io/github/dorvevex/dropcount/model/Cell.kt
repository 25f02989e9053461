package io.github.dorvevex.dropcount.model

import kotlinx.serialization.Serializable

/**
 * A cell on the drop-count board: either empty or holding a [Disc].
 */
@Serializable
sealed class Cell {
    /** Empty slot. */
    @Serializable
    data object Empty : Cell()

    /** Slot holding a disc. */
    @Serializable
    data class Occupied(val disc: Disc) : Cell()

    /**
     * Null exactly when the cell is Empty.
     */
    fun discOrNull(): Disc? = (this as? Occupied)?.disc
    /**
     * Only two subclasses exist, so this always negates isOccupied.
     */
    val isEmpty: Boolean get() = this is Empty
    val isOccupied: Boolean get() = this is Occupied
}
