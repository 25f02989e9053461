package emoji;

/**
 * Receives each emoji span [start, end) that EmojiProcessor.process matches.
 */
public interface EmojiCallback {
  /**
   * Returns false to stop the walk.
   */
  boolean handleEmoji(CharSequence text, int start, int end, EmojiItem item);

  Object getResult();
}
