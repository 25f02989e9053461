package emoji;

import util.FlatTable;

/**
 * One emoji of the metadata. glyphState is written by EmojiProcessor (the glyph answer) and by
 * ExclusionCallback (bit 4).
 */
public final class EmojiItem {
  public int glyphState;
  private final FlatTable metadata;

  public EmojiItem(FlatTable metadata) {
    this.metadata = metadata;
  }

  public FlatTable getMetadata() {
    return metadata;
  }
}
