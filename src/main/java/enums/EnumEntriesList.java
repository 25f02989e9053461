/*
 * Presents an enum's constants array as a read-only list, with each constant's ordinal as its
 * index. contains, indexOf and lastIndexOf read the element's ordinal and check that the slot
 * holds that same instance, so each lookup takes constant time.
 */
package enums;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
  public final Enum[] entries;

  public EnumEntriesList(Enum[] entries) {
    this.entries = entries;
  }

  @Override
  public final boolean contains(Object obj) {
    if (!(obj instanceof Enum)) {
      return false;
    }
    Enum element = (Enum) obj;
    int ordinal = element.ordinal();
    Enum[] all = this.entries;
    // A constant of another enum type with ordinal 2 fails here because all[2] is a different
    // instance.
    if ((ordinal >= 0 && ordinal < all.length ? all[ordinal] : null) == element) {
      return true;
    }
    return false;
  }

  @Override
  public final Object get(int index) {
    Enum[] all = this.entries;
    int length = all.length;
    // Throws IndexOutOfBoundsException when index is negative or not below length.
    AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, length);
    return all[index];
  }

  @Override
  public final int getSize() {
    return entries.length;
  }

  @Override
  public final int indexOf(Object obj) {
    if (!(obj instanceof Enum)) {
      return -1;
    }
    Enum element = (Enum) obj;
    int ordinal = element.ordinal();
    Enum[] all = this.entries;
    if ((ordinal >= 0 && ordinal < all.length ? all[ordinal] : null) == element) {
      return ordinal;
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object obj) {
    if (!(obj instanceof Enum)) {
      return -1;
    }
    Enum element = (Enum) obj;
    int ordinal = element.ordinal();
    Enum[] all = this.entries;
    if ((ordinal >= 0 && ordinal < all.length ? all[ordinal] : null) == element) {
      // Ordinals are unique, so the last index always equals the first.
      return ordinal;
    }
    return -1;
  }
}
