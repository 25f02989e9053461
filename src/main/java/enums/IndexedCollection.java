package enums;

import java.util.List;

/**
 * The constants of an enum as a read-only list, in ordinal order.
 */
public interface IndexedCollection<E> extends List<E> {
}
