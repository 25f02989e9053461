package io.github.dorvevex.dropcount;

import enums.IndexedCollection;
import enumsupport.EnumEntriesFactory;

public enum Screen {
    Menu,
    ChallengeConfig,
    Game;

    /**
     * Built once. values() returns a fresh array on every call, and getEntries shares this single
     * collection.
     */
    private static final IndexedCollection entries = EnumEntriesFactory.fromValues(values());

    public static IndexedCollection getEntries() {
        return entries;
    }
}
