/*
 * Holds a board row index as an object whose equality, hash and text come from that int. Static
 * helpers give the same results from a bare int, and the overridden methods call them.
 */
package io.github.dorvevex.dropcount.model;

/**
 * Value class for a board row (0 to 6).
 */
public final class Row {
    private final int value;

    private Row(int value) {
        this.value = value;
    }

    /**
     * No range check happens here, so callers rely on constructor_impl to reject values such as -1
     * or 7 before boxing.
     */
    public static final Row box_impl(int value) {
        return new Row(value);
    }

    // Validates the row index, bounded between 0 and 6 inclusive
    public static int constructor_impl(int value) {
        // Only 0 to 6 pass. Any other value throws IllegalArgumentException.
        if (value < 0 || value >= 7) {
            throw new IllegalArgumentException("Row must be between 0 and 6");
        }

        return value;
    }

    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof Row)) {
            return false;
        }
        // Only another Row with the same int is equal; null and other types, even a Col holding
        // that int, give false.
        return value == ((Row) other).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        return "Row(value=" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public final int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return value;
    }
}
