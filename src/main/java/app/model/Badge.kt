/*
 * Mirrors the schema enum BadgeEnum, with each raw value equal to its constant's name, and the
 * companion type lists the six schema values but not UNKNOWN__.
 */
package app.model

enum class Badge(private val rawValue: String) {
    DBS("DBS"),
    OFSTED("OFSTED"),
    PIMPRENELLE("PIMPRENELLE"),
    AP_HP("AP_HP"),
    UA_WORKER("UA_WORKER"),
    INSTANT_TAX_CREDIT("INSTANT_TAX_CREDIT"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        val type = com.apollographql.apollo3.api.EnumType("BadgeEnum", listOf("DBS", "OFSTED", "PIMPRENELLE", "AP_HP", "UA_WORKER", "INSTANT_TAX_CREDIT"))

    }
}
