/*
 * Lists five preview kinds in a fixed order and exposes them as an entries list built once from
 * values().
 */
package io.github.dorvevex.dropcount.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PreviewType {
    BASIC,
    MATCH,
    SOLID,
    CHAIN,
    NEW_ROW;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
