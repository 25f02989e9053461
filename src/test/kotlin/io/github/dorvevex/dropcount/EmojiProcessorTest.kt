/*
 * Tests EmojiProcessor against a small trie of EmojiNodes holding the sequences abd, bc, x and y,
 * where only y is in emoji style. The TextPaint records every glyph question and claims to draw
 * only "bc". Spans records each reported range as "start-end" and can stop the scan.
 */
package io.github.dorvevex.dropcount

import android.text.TextPaint
import android.util.SparseArray
import emoji.EmojiCallback
import emoji.EmojiItem
import emoji.EmojiMetadata
import emoji.EmojiNode
import emoji.EmojiProcessor
import emoji.GlyphChecker
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmojiProcessorTest {
    // A flatbuffers table (vtable at 0, table at 8) whose slot 6, emoji style, is 1 or absent.
    private fun item(emojiStyle: Boolean = false): EmojiItem {
        // Position 8 minus the int 8 stored there gives a vtable at 0. Slot 6 is below the vtable
        // size of 8, so its short gives the field's offset: 4 points at the byte 1 at 12, and 0
        // means absent.
        val buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putShort(0, 8).putShort(2, 8).putShort(6, if (emojiStyle) 4 else 0).putInt(8, 8).put(12, 1)
        return EmojiItem(util.FlatTable(buffer, 8))
    }

    private fun node(data: EmojiItem?, vararg next: Pair<Char, EmojiNode>) = EmojiNode().apply {
        this.data = data
        // Children are keyed by the char's code, so each node maps one char to the next node.
        if (next.isNotEmpty()) children = SparseArray<EmojiNode>().apply { next.forEach { put(it.first.code, it.second) } }
    }

    /**
     * JUnit makes a new test instance per test, so each test starts with fresh items whose
     * glyphState is 0.
     */
    private val abd = item()
    private val bc = item()
    private val root = node(null, 'a' to node(null, 'b' to node(null, 'd' to node(abd))),
        'b' to node(null, 'c' to node(bc)), 'x' to node(item()), 'y' to node(item(emojiStyle = true)))
    private val asked = mutableListOf<String>()
    private val paint = object : TextPaint() {
        override fun hasGlyph(string: String): Boolean {
            asked += string
            return string == "bc"
        }
    }

    private class Spans(val stopAfter: Int) : EmojiCallback {
        val spans = mutableListOf<String>()
        override fun handleEmoji(text: CharSequence, start: Int, end: Int, item: EmojiItem): Boolean {
            spans += "$start-$end"
            // Returning false once stopAfter ranges are recorded is what stops the processor.
            return spans.size < stopAfter
        }
        override fun getResult(): Any = spans
    }

    private fun processor(exclusions: Set<IntArray> = emptySet()) = EmojiProcessor(EmojiMetadata(root), null, GlyphChecker(paint), exclusions)

    private fun EmojiProcessor.spans(text: String, max: Int = 9, replaceAll: Boolean = true, stopAfter: Int = 9) =
        process(text, 0, text.length, max, replaceAll, Spans(stopAfter))

    @Test
    fun reportsEachEmojiOfTheText() {
        // In "zbczabd", bc spans 1 to 3 and abd spans 4 to 7; the z chars match nothing.
        assertEquals(listOf("1-3", "4-7"), processor().spans("zbczabd"))
        // The code point that ends an emoji can start the next one.
        assertEquals(listOf("0-2", "2-4"), processor().spans("bcbc"))
    }

    @Test
    fun aFailedMatchRestartsOneCodePointLater() {
        // a then b follows the abd branch until c fails there. The scan restarts at b and finds bc
        // at 1 to 3.
        assertEquals(listOf("1-3"), processor().spans("abc"))
    }

    @Test
    fun aLoneCodePointCountsOnlyInEmojiStyle() {
        assertEquals(listOf("2-4", "8-9"), processor().spans("x x\uFE0F x\uFE0E y x"))
    }

    @Test
    fun stopsAtTheLimitOrWhenTheCallbackSaysSo() {
        assertEquals(listOf("0-2", "2-4"), processor().spans("bcbcbc", max = 2))
        assertEquals(listOf("0-2"), processor().spans("bcbcbc", stopAfter = 1))
    }

    @Test
    fun emojiThePaintDrawsAreLeftUnlessReplaceAllAndTheAnswerIsCached() {
        val processor = processor()
        // With replaceAll false, bc is left because the paint draws it, and only abd at 2 to 5 is
        // reported.
        assertEquals(listOf("2-5"), processor.spans("bcabd", replaceAll = false))
        assertEquals(listOf("2-5"), processor.spans("bcabd", replaceAll = false))
        // The second run asks nothing new, since each item keeps its answer in glyphState: 2 for
        // bc, which is drawn, and 1 for abd, which is not.
        assertEquals(listOf("bc", "abd"), asked)
        assertEquals(listOf(2, 1), listOf(bc.glyphState, abd.glyphState))
    }

    @Test
    fun sequencesGivenToTheConstructorAreMarkedExcluded() {
        val processor = processor(setOf(intArrayOf('b'.code, 'c'.code)))
        // Building the processor already sets bc's exclusion value of 4 and leaves abd at 0.
        assertEquals(listOf(4, 0), listOf(bc.glyphState, abd.glyphState))
        processor.spans("bc", replaceAll = false)
        // The glyph answer keeps the exclusion bit.
        assertEquals(6, bc.glyphState)
    }
}
