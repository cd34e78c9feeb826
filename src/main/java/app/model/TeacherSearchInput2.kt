/*
 * Carries the optional filters of a teacher search as the schema's TeacherSearchInput, each field
 * wrapped in Apollo's Optional so that an omitted filter differs from one sent as null. The type
 * only holds values: data-class equality, hashing and copy cover all 28 fields, and toString is
 * the one override.
 */
package app.model

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so TeacherSearchInput2() sets no filter, and callers
 * set only what they need, for example TeacherSearchInput2(distance = Optional.Present(10)).
 * Optional.Present(null) is not equal to Absent, and Apollo writes it as an explicit null rather
 * than omitting the field. Because the payload type is Any?, the compiler checks nothing about
 * what a filter holds.
 */
data class TeacherSearchInput2(
    val address: Optional<Any?> = Optional.Absent,
    val distance: Optional<Any?> = Optional.Absent,
    val photo: Optional<Any?> = Optional.Absent,
    val gender: Optional<Any?> = Optional.Absent,
    val adAvailability: Optional<Any?> = Optional.Absent,
    val badges: Optional<Any?> = Optional.Absent,
    val activeLast3Months: Optional<Any?> = Optional.Absent,
    val userCountryCode: Optional<Any?> = Optional.Absent,
    val ageRange: Optional<Any?> = Optional.Absent,
    val studyLevel: Optional<Any?> = Optional.Absent,
    val motherTongue: Optional<Any?> = Optional.Absent,
    val othersTongue: Optional<Any?> = Optional.Absent,
    val driverLicense: Optional<Any?> = Optional.Absent,
    val motorized: Optional<Any?> = Optional.Absent,
    val smoker: Optional<Any?> = Optional.Absent,
    val afps: Optional<Any?> = Optional.Absent,
    val verified: Optional<Any?> = Optional.Absent,
    val experienceYears: Optional<Any?> = Optional.Absent,
    val aE: Optional<Any?> = Optional.Absent,
    val aEAvailability: Optional<Any?> = Optional.Absent,
    val averageGrade: Optional<Any?> = Optional.Absent,
    val withGrades: Optional<Any?> = Optional.Absent,
    val prices: Optional<Any?> = Optional.Absent,
    val skills: Optional<Any?> = Optional.Absent,
    val degrees: Optional<Any?> = Optional.Absent,
    val lessonType: Optional<Any?> = Optional.Absent,
    val lessonLevel: Optional<Any?> = Optional.Absent,
    val webcam: Optional<Any?> = Optional.Absent
) {
    // Printed under the schema's input type name
    override fun toString(): String =
        "TeacherSearchInput(address=$address, distance=$distance, photo=$photo, gender=$gender" +
            ", adAvailability=$adAvailability, badges=$badges, activeLast3Months=$activeLast3Months" +
            ", userCountryCode=$userCountryCode, ageRange=$ageRange, studyLevel=$studyLevel" +
            ", motherTongue=$motherTongue, othersTongue=$othersTongue, driverLicense=$driverLicense" +
            ", motorized=$motorized, smoker=$smoker, afps=$afps, verified=$verified" +
            ", experienceYears=$experienceYears, aE=$aE, aEAvailability=$aEAvailability" +
            ", averageGrade=$averageGrade, withGrades=$withGrades, prices=$prices, skills=$skills" +
            ", degrees=$degrees, lessonType=$lessonType, lessonLevel=$lessonLevel, webcam=$webcam)"
}
