package emoji;

import util.FlatTable;

/**
 * The walk of EmojiProcessor.process through the trie. state is 2 inside a match, 1 outside.
 */
public final class EmojiStateMachine {
  private final EmojiNode rootNode;
  public int state;
  public EmojiNode currentNode;
  public int currentDepth;
  public EmojiNode flushNode;
  public int lastCodepoint;

  public EmojiStateMachine(EmojiNode rootNode) {
    this.rootNode = rootNode;
    reset();
  }

  public void reset() {
    state = 1;
    currentNode = rootNode;
    currentDepth = 0;
  }

  /**
   * True after the emoji variation selector, or when the current emoji shows as emoji by default
   * (the boolean in slot 6 of its metadata).
   */
  public boolean isEmojiStyle() {
    if (lastCodepoint == 0xFE0F) {
      return true;
    }
    FlatTable table = currentNode.data.getMetadata();
    int offset = table.offset(6);
    return offset != 0 && table.buffer.get(offset + table.position) != 0;
  }
}
