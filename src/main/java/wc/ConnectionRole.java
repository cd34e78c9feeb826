/*
 * Three connection roles, each carrying a lowercase string that getValue returns.
 */
package wc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionRole {
    Client("client"),
    Server("server"),
    None("none");

    /**
     * Holds all three constants, built once from values() for Kotlin's enum entries support.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    ConnectionRole(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
