/*
 * Two priority ranks, Primary and Secondary, plus their cached entry list.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriorityLevel {
    Primary,
    Secondary;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
