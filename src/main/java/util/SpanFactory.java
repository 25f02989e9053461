package util;

/**
 * Makes the spans for matched emoji. EmojiProcessor only keeps it.
 */
public interface SpanFactory {
}
