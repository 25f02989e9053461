package collections;

public final class ListIndexChecks {
  /**
   * Throws IndexOutOfBoundsException unless 0 <= index < size.
   */
  public static void checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }
  }
}
