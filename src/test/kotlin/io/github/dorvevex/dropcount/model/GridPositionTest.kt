/*
 * Checks that GridPosition.from accepts row 6, column 0, and refuses row 7 or column -1, with
 * messages that name the 0 to 6 range.
 */
package io.github.dorvevex.dropcount.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GridPositionTest {
    @Test
    fun rowsAndColumnsOutsideTheBoardAreRefused() {
        assertEquals(6 to 0, GridPosition.from(6, 0).let { it.rowInt to it.colInt })
        assertEquals("Row must be between 0 and 6", assertThrows(IllegalArgumentException::class.java) { GridPosition.from(7, 0) }.message)
        assertEquals("Column must be between 0 and 6", assertThrows(IllegalArgumentException::class.java) { GridPosition.from(0, -1) }.message)
    }
}
