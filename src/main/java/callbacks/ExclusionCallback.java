package callbacks;

import emoji.EmojiCallback;
import emoji.EmojiItem;

/**
 * Marks the item matched by exactly the given text as excluded (bit 4 of glyphState) and stops.
 */
public final class ExclusionCallback implements EmojiCallback {
  private final String exclusion;

  public ExclusionCallback(String exclusion) {
    this.exclusion = exclusion;
  }

  @Override
  public boolean handleEmoji(CharSequence text, int start, int end, EmojiItem item) {
    if (!exclusion.contentEquals(text.subSequence(start, end))) {
      return true;
    }
    item.glyphState |= 4;
    return false;
  }

  @Override
  public Object getResult() {
    return this;
  }
}
