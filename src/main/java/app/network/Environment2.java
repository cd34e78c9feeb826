/*
 * Two environments, each carrying a fixed integer value exposed by getValue, plus a Kotlin entries
 * list.
 */
package app.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Environment2 {
   Production(1),
   Test(3);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int value;

   private Environment2(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
