/*
 * Maps parent ad kind strings to enum constants. fromRawValue turns incoming strings into
 * constants, and the internal EnumType lists the six schema values, leaving out UNKNOWN__.
 */
package app.model

public enum class ParentAdType2(public val rawValue: String) {
AFTER_SCHOOL(rawValue = "AFTER_SCHOOL"),
FULL_TIME(rawValue = "FULL_TIME"),
OCCASIONAL(rawValue = "OCCASIONAL"),
CHILDMINDER(rawValue = "CHILDMINDER"),
SHARE_CARE(rawValue = "SHARE_CARE"),
EMERGENCY(rawValue = "EMERGENCY"),
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans values() with an exact string comparison. "FULL_TIME" yields FULL_TIME, while an
         * unlisted or lowercase string such as "full_time" falls back to UNKNOWN__ rather than
         * throwing.
         */
        public fun fromRawValue(rawValue: String): ParentAdType2 = values().find { it.rawValue == rawValue }
                ?: UNKNOWN__
        @get:JvmName("getType")
        internal val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
      "ParentAdTypeEnum",
    listOf("AFTER_SCHOOL",
    "FULL_TIME",
    "OCCASIONAL",
    "CHILDMINDER",
    "SHARE_CARE",
    "EMERGENCY")
            )
    }
}
