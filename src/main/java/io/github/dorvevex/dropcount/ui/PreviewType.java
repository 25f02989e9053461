package io.github.dorvevex.dropcount.ui;

import enums.IndexedCollection;
import enumsupport.EnumEntriesFactory;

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
    private static final IndexedCollection $ENTRIES = EnumEntriesFactory.fromValues(values());

    public static IndexedCollection getEntries() {
        return $ENTRIES;
    }
}
