/*
 * Lists the three screens; entries is built once from values() and returned by getEntries.
 */
package io.github.dorvevex.dropcount;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Screen {
    Menu,
    ChallengeConfig,
    Game;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
