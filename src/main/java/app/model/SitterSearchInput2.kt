/*
 * Gathers the filters for a sitter search in a single immutable value with 33 fields. Each field
 * is an Apollo Optional typed with a star projection, so the compiler checks only that it is an
 * Optional, not what it wraps. A caller sets only the filters it needs by name and leaves the rest
 * at their default. Data-class equality and copy work across all 33 fields.
 */
package app.model

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo treats as not set, unlike
 * Optional.Present(null), which carries an explicit null.
 */
data class SitterSearchInput2(
    val address: Optional<*> = Optional.Absent,
    val distance: Optional<*> = Optional.Absent,
    val photo: Optional<*> = Optional.Absent,
    val gender: Optional<*> = Optional.Absent,
    val adAvailability: Optional<*> = Optional.Absent,
    val badges: Optional<*> = Optional.Absent,
    val activeLast3Months: Optional<*> = Optional.Absent,
    val userCountryCode: Optional<*> = Optional.Absent,
    val ageRange: Optional<*> = Optional.Absent,
    val studyLevel: Optional<*> = Optional.Absent,
    val motherTongue: Optional<*> = Optional.Absent,
    val othersTongue: Optional<*> = Optional.Absent,
    val driverLicense: Optional<*> = Optional.Absent,
    val motorized: Optional<*> = Optional.Absent,
    val smoker: Optional<*> = Optional.Absent,
    val afps: Optional<*> = Optional.Absent,
    val verified: Optional<*> = Optional.Absent,
    val experienceYears: Optional<*> = Optional.Absent,
    val aE: Optional<*> = Optional.Absent,
    val aEAvailability: Optional<*> = Optional.Absent,
    val averageGrade: Optional<*> = Optional.Absent,
    val withGrades: Optional<*> = Optional.Absent,
    val prices: Optional<*> = Optional.Absent,
    val skills: Optional<*> = Optional.Absent,
    val degrees: Optional<*> = Optional.Absent,
    val parentAdType: Optional<*> = Optional.Absent,
    val specialAvailability: Optional<*> = Optional.Absent,
    val homeServices: Optional<*> = Optional.Absent,
    val nationality: Optional<*> = Optional.Absent,
    val domesticHelperSalary: Optional<*> = Optional.Absent,
    val contractStatus: Optional<*> = Optional.Absent,
    val religion: Optional<*> = Optional.Absent,
    val availabilityStartDate: Optional<*> = Optional.Absent
) {
    // Writes all 33 fields in declaration order under the name "SitterSearchInput" without the 2,
    // so a new field must be added here by hand to be shown.
    override fun toString(): String =
        "SitterSearchInput(address=$address, distance=$distance, photo=$photo, gender=$gender" +
            ", adAvailability=$adAvailability, badges=$badges, activeLast3Months=$activeLast3Months" +
            ", userCountryCode=$userCountryCode, ageRange=$ageRange, studyLevel=$studyLevel" +
            ", motherTongue=$motherTongue, othersTongue=$othersTongue, driverLicense=$driverLicense" +
            ", motorized=$motorized, smoker=$smoker, afps=$afps, verified=$verified" +
            ", experienceYears=$experienceYears, aE=$aE, aEAvailability=$aEAvailability" +
            ", averageGrade=$averageGrade, withGrades=$withGrades, prices=$prices, skills=$skills" +
            ", degrees=$degrees, parentAdType=$parentAdType, specialAvailability=$specialAvailability" +
            ", homeServices=$homeServices, nationality=$nationality" +
            ", domesticHelperSalary=$domesticHelperSalary, contractStatus=$contractStatus" +
            ", religion=$religion, availabilityStartDate=$availabilityStartDate)"
}
