package util;

import java.nio.ByteBuffer;

/**
 * A flatbuffers table at position in buffer. Its first int, subtracted from position, gives its
 * vtable: the vtable's size in bytes, the table's size, then one short offset per field.
 */
public final class FlatTable {
  public final ByteBuffer buffer;
  public final int position;

  public FlatTable(ByteBuffer buffer, int position) {
    this.buffer = buffer;
    this.position = position;
  }

  /**
   * The field's offset from position for the vtable slot vtableOffset, or 0 when it is absent.
   */
  public int offset(int vtableOffset) {
    int vtable = position - buffer.getInt(position);
    return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
  }
}
