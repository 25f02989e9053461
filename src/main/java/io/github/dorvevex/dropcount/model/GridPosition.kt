package io.github.dorvevex.dropcount.model

/**
 * Plain ints are wrapped in Row and Col; rowInt and colInt unwrap them.
 */
data class GridPosition(val row: Row, val col: Col) {
    val rowInt: Int get() = row.value
    val colInt: Int get() = col.value

    companion object {
        fun from(row: Int, col: Int) = GridPosition(Row(row), Col(col))
    }
}
