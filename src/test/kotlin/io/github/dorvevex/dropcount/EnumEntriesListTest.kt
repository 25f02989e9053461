/*
 * Tests EnumEntriesList over Screen's constants: its order follows the ordinals, and contains,
 * indexOf and lastIndexOf find only Screen values. A constant of another enum with a matching
 * ordinal, or a string, is not found, and indices outside 0 to 2 throw.
 */
package io.github.dorvevex.dropcount

import enums.EnumEntriesList
import io.github.dorvevex.dropcount.ui.PreviewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class EnumEntriesListTest {
    @Test
    fun entriesAreTheConstantsByOrdinal() {
        val entries = EnumEntriesList(Screen.values())
        assertEquals(listOf(Screen.Menu, Screen.ChallengeConfig, Screen.Game), entries)
        // Each constant appears once, so indexOf and lastIndexOf agree.
        assertEquals(listOf(2, 2, true), listOf(entries.indexOf(Screen.Game), entries.lastIndexOf(Screen.Game), Screen.Game in entries))
    }

    @Test
    fun lookupsRejectOtherValuesAndIndices() {
        val entries = EnumEntriesList(Screen.values())
        // PreviewType.SOLID has Screen.Game's ordinal
        assertFalse(PreviewType.SOLID in entries || "Game" in entries)
        assertEquals(listOf(-1, -1), listOf(entries.indexOf(PreviewType.SOLID), entries.lastIndexOf(PreviewType.SOLID)))
        // 3 is one past the last index, and -1 is below the first.
        assertThrows(IndexOutOfBoundsException::class.java) { entries[3] }
        assertThrows(IndexOutOfBoundsException::class.java) { entries[-1] }
    }
}
