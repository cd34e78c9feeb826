/*
 * Mirrors the schema's InterviewTypeEnum with two named constants and UNKNOWN__, and its
 * descriptor lists only the two schema values.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class InterviewType2(val rawValue: String) {
    BY_PHONE("BY_PHONE"),
    FACE_TO_FACE("FACE_TO_FACE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "InterviewTypeEnum", values = listOf("BY_PHONE", "FACE_TO_FACE"))
    }
}
