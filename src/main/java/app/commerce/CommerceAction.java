/*
 * Enumerates eight commerce action kinds, with a Kotlin entries list built from values().
 */
package app.commerce;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommerceAction {
   Buy,
   Book,
   Checkout,
   Donate,
   Order,
   Pay,
   Subscribe,
   Plain;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
