package emoji;

/**
 * The emoji code point trie.
 */
public final class EmojiMetadata {
  public final EmojiNode rootNode;

  public EmojiMetadata(EmojiNode rootNode) {
    this.rootNode = rootNode;
  }
}
