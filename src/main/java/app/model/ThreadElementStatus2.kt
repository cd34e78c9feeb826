/*
 * Mirrors the schema's ThreadElementStatusEnum as 21 named constants plus the UNKNOWN__ fallback,
 * each rawValue spelled exactly like its constant.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

/**
 * List of statuses for a thread element
 */
enum class ThreadElementStatus2(val rawValue: String) {
    /**
     * Declaration order sets ordinal and values() order, so reordering these constants changes any
     * code that compares or sorts by ordinal.
     */
    START("START"),
    WAITING("WAITING"),
    DEMAND("DEMAND"),
    ACCEPT("ACCEPT"),
    FINISH("FINISH"),
    REFUSE("REFUSE"),
    DISCUSS("DISCUSS"),
    ERROR("ERROR"),
    EXPIRE("EXPIRE"),
    CANCEL("CANCEL"),
    WAITING_PREMIUM("WAITING_PREMIUM"),
    NOTIF("NOTIF"),
    TO_ADJUST("TO_ADJUST"),
    INCONCLUSIVE("INCONCLUSIVE"),
    OVERRIDE("OVERRIDE"),
    UPDATE_SCHEDULE("UPDATE_SCHEDULE"),
    OCCASIONAL_TO_REGULAR("OCCASIONAL_TO_REGULAR"),
    API_DEMAND("API_DEMAND"),
    API_DISCUSS("API_DISCUSS"),
    API_EXPIRE("API_EXPIRE"),
    API_SEARCH_CANCEL("API_SEARCH_CANCEL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * These 21 strings must match the constants above one for one. UNKNOWN__ is left out, and
         * this class has no lookup from a raw string.
         */
        val type: EnumType = EnumType(
                name = "ThreadElementStatusEnum", values = listOf("START", "WAITING",
        "DEMAND", "ACCEPT", "FINISH", "REFUSE", "DISCUSS", "ERROR", "EXPIRE", "CANCEL",
        "WAITING_PREMIUM", "NOTIF", "TO_ADJUST", "INCONCLUSIVE", "OVERRIDE", "UPDATE_SCHEDULE",
        "OCCASIONAL_TO_REGULAR", "API_DEMAND", "API_DISCUSS", "API_EXPIRE", "API_SEARCH_CANCEL"))
    }
}
