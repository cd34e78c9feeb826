/*
 * Lists the two customer integration modes, each paired with a fixed analytics string.
 */
package app.customersheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomerMode {
    CustomerAdapter("customer_adapter"),
    CustomerSession("customer_session");
    
    /**
     * Built once from values() when the enum class initialises.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String analyticsValue;

    CustomerMode(String str) {
        this.analyticsValue = str;
    }
}
