package io.github.dorvevex.dropcount.engine

import io.github.dorvevex.dropcount.model.Disc
import io.github.dorvevex.dropcount.model.GameMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for the same reason as GameEngineTest: kotlin.random.Random outside a sandbox.
@RunWith(RobolectricTestRunner::class)
class DiscGeneratorTest {
    @Test
    fun queueKeepsSevenDiscsWithNoValueOrSolidMoreThanThreeTimes() {
        val generator = DiscGenerator(GameMode.Sequence(42))
        repeat(300) {
            generator.generateNextDisc()
            val queue = generator.recentDiscs
            assertTrue(queue.size <= 7)
            assertTrue(queue.count { it is Disc.Solid } <= 3)
            assertTrue(queue.groupingBy { it.numericValue }.eachCount().values.all { it <= 3 })
        }
    }

    @Test
    fun whenEveryDrawIsRefusedTheLowestLeastRepresentedValueIsDealtNumbered() {
        val generator = DiscGenerator(GameMode.Sequence(7))
        // Every value is queued three times and three of them are solid: no draw can pass.
        generator.setRecentDiscs((1..7).flatMap { v -> List(3) { if (v == 7) Disc.Solid(0, 0, v) else Disc.Numbered(v) } })
        assertEquals(Disc.Numbered(1), generator.generateNextDisc())
    }
}
