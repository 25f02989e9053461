package emoji;

import android.util.SparseArray;

/**
 * A trie node: the next nodes by code point (null when there are none) and the emoji whose
 * sequence ends here (null when none does).
 */
public final class EmojiNode {
  public SparseArray<EmojiNode> children;
  public EmojiItem data;
}
