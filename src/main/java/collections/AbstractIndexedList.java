package collections;

import java.util.AbstractList;

/**
 * A read-only list whose subclass gives get(int) and getSize().
 */
public abstract class AbstractIndexedList<E> extends AbstractList<E> {
  public static final ListIndexChecks Companion = new ListIndexChecks();

  protected AbstractIndexedList(int modCount) {
    this.modCount = modCount;
  }

  public abstract int getSize();

  @Override
  public final int size() {
    return getSize();
  }
}
