/*
 * Finds emoji sequences in text by walking a trie of EmojiNode children keyed by code point, and
 * reports each match to an EmojiCallback. process drives an EmojiStateMachine along the text. When
 * a sequence ends, it either hands the span to the callback or, unless replaceAll is set, first
 * asks containsGlyph whether the font can already draw it and skips the span if so. containsGlyph
 * caches its answer in the item's glyphState bits. The first constructor runs process once for
 * each code-point array in the given set, with a new ExclusionCallback for each string.
 */
package emoji;

import android.util.SparseArray;

import androidx.core.graphics.PaintCompat;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

import callbacks.ExclusionCallback;
import util.FlatTable;
import util.SpanFactory;

public final class EmojiProcessor {
  public final Object compat;
  public final Object metadata;
  public final Object glyphTable;

  public EmojiProcessor(EmojiMetadata metadata, SpanFactory compat, GlyphChecker glyphTable, Set set) {
    this.compat = compat;
    this.metadata = metadata;
    this.glyphTable = glyphTable;
    if (!set.isEmpty()) {
      Iterator iterator = set.iterator();
      while (iterator.hasNext()) {
        int[] codePoints = (int[]) iterator.next();
        String text = new String(codePoints, 0, codePoints.length);
        process(text, 0, text.length(), 1, true, new ExclusionCallback(text));
      }
    }
  }

  public boolean containsGlyph(CharSequence charSequence, int start, int end, EmojiItem item) {
    // The low two bits of glyphState are 0 when not yet checked, 1 when there is no glyph and 2
    // when there is one; bit 4 is kept across updates.
    if ((item.glyphState & 3) == 0) {
      GlyphChecker checker = (GlyphChecker) this.glyphTable;
      FlatTable metadataTable = item.getMetadata();
      int offset = metadataTable.offset(8);
      if (offset != 0) {
        metadataTable.buffer.getShort(offset + metadataTable.position);
      }
      // A per-thread builder is reused for each check and cleared before use.
      ThreadLocal<StringBuilder> threadLocal = GlyphChecker.STRING_BUILDER;
      if (threadLocal.get() == null) {
        threadLocal.set(new StringBuilder());
      }
      StringBuilder sb = threadLocal.get();
      int glyphFlag = 1;
      sb.setLength(0);
      while (start < end) {
        sb.append(charSequence.charAt(start));
        start++;
      }
      boolean hasGlyph = PaintCompat.hasGlyph(checker.textPaint, sb.toString());
      int previousState = item.glyphState;
      if (hasGlyph) {
        glyphFlag = 2;
      }
      // For example, previous state 5 (bit 4 set, answer 1) with hasGlyph true gives 2 | 4 = 6.
      item.glyphState = glyphFlag | (previousState & 4);
    }
    return (item.glyphState & 3) == 2;
  }

  public Object process(CharSequence charSequence, int start, int end, int maxEmojiCount, boolean replaceAll, EmojiCallback callback) {
    // Each call starts a fresh state machine at the trie root.
    EmojiStateMachine stateMachine = new EmojiStateMachine(((EmojiMetadata) this.metadata).rootNode);
    // Requires start to be below the text length, since codePointAt throws otherwise, including on
    // empty text.
    int codePoint = Character.codePointAt(charSequence, start);
    int emojiCount = 0;
    boolean keepGoing = true;
    int current = start;
    outer:
    while (true) {
      int emojiStart = current;
      // The scan stops at end, after maxEmojiCount reported matches, or once the callback returns
      // false.
      while (current < end && emojiCount < maxEmojiCount && keepGoing) {
        SparseArray children = stateMachine.currentNode.children;
        EmojiNode node = children == null ? null : (EmojiNode) children.get(codePoint);
        // 1: no emoji starts here, 2: the sequence goes on, 3: an emoji ends before this code point
        int action;
        // State 2 means a sequence is in progress; any other state looks for a new start.
        if (stateMachine.state != 2) {
          if (node == null) {
            stateMachine.reset();
            action = 1;
          } else {
            stateMachine.state = 2;
            stateMachine.currentNode = node;
            stateMachine.currentDepth = 1;
            action = 2;
          }
        } else if (node != null) {
          stateMachine.currentNode = node;
          stateMachine.currentDepth++;
          action = 2;
        } else if (codePoint == 65038) {
          // text variation selector
          stateMachine.reset();
          action = 1;
        } else if (codePoint != 65039) {
          EmojiNode currentNode = stateMachine.currentNode;
          if (currentNode.data != null) {
            // A match of a single code point counts only when isEmojiStyle holds; deeper matches
            // always count.
            if (stateMachine.currentDepth == 1) {
              if (!stateMachine.isEmojiStyle()) {
                stateMachine.reset();
                action = 1;
              } else {
                stateMachine.flushNode = stateMachine.currentNode;
                stateMachine.reset();
                action = 3;
              }
            } else {
              stateMachine.flushNode = currentNode;
              stateMachine.reset();
              action = 3;
            }
          } else {
            stateMachine.reset();
            action = 1;
          }
        } else {
          // emoji variation selector
          action = 2;
        }
        stateMachine.lastCodepoint = codePoint;
        if (action == 1) {
          // Restarts one code point after the sequence start; for example, a surrogate pair at
          // emojiStart 4 gives current 6.
          current = Character.charCount(Character.codePointAt(charSequence, emojiStart)) + emojiStart;
          if (current < end) {
            codePoint = Character.codePointAt(charSequence, current);
          }
          // Continuing outer sets emojiStart to the new current.
          continue outer;
        } else if (action == 2) {
          current = Character.charCount(codePoint) + current;
          if (current < end) {
            codePoint = Character.codePointAt(charSequence, current);
          }
        } else if (action == 3) {
          // Action 3 does not advance current, so the code point that ended the sequence is
          // examined again as a possible new start; emojiCount grows only when the callback
          // actually ran.
          if (replaceAll || !containsGlyph(charSequence, emojiStart, current, stateMachine.flushNode.data)) {
            keepGoing = callback.handleEmoji(charSequence, emojiStart, current, stateMachine.flushNode.data);
            emojiCount++;
          }
          continue outer;
        }
      }
      // A sequence still open at end is flushed under the same rules as action 3, but the
      // callback's return value is ignored here.
      if (stateMachine.state == 2 && stateMachine.currentNode.data != null
          && (stateMachine.currentDepth > 1 || stateMachine.isEmojiStyle()) && emojiCount < maxEmojiCount && keepGoing
          && (replaceAll || !containsGlyph(charSequence, emojiStart, current, stateMachine.currentNode.data))) {
        callback.handleEmoji(charSequence, emojiStart, current, stateMachine.currentNode.data);
      }
      // Returns on the first pass; outer is re-entered only through continue.
      return callback.getResult();
    }
  }

  public EmojiProcessor(Method compat, Method metadata, Method glyphTable) {
    this.compat = compat;
    this.metadata = metadata;
    this.glyphTable = glyphTable;
  }
}
