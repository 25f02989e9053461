/*
 * Pairs a typed row and column for one grid cell, readable as plain Ints and buildable from Ints.
 */
package io.github.dorvevex.dropcount.model

data class GridPosition(val row: Row, val col: Col) {
    val rowInt: Int get() = row.value
    val colInt: Int get() = col.value

    companion object {
        fun from(row: Int, col: Int) =
            GridPosition(Row.box_impl(Row.constructor_impl(row)), Col.box_impl(Col.constructor_impl(col)))
    }
}
