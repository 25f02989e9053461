package io.github.dorvevex.dropcount.ui;

import a.a_2;

public enum PreviewType {
    BASIC,
    MATCH,
    SOLID,
    CHAIN,
    NEW_ROW;

    /**
     * This is built once at class initialization, so getEntries returns the same object on every
     * call.
     */
    private static final h0.a_2 $ENTRIES = a_2.h(values());

    public static h0.a_2 getEntries() {
        return $ENTRIES;
    }
}
