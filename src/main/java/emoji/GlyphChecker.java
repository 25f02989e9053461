package emoji;

import android.text.TextPaint;

/**
 * The paint that EmojiProcessor.containsGlyph asks whether the font draws an emoji.
 */
public final class GlyphChecker {
  public static final ThreadLocal<StringBuilder> STRING_BUILDER = new ThreadLocal<>();
  public final TextPaint textPaint;

  public GlyphChecker(TextPaint textPaint) {
    this.textPaint = textPaint;
  }
}
