package app.model

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to the same O_2.a_2.b value, so callers pass only the filters they set and
 * the rest keep that shared default.
 */
data class CarerSearchInput2(
  val address: Optional = Optional.Absent,
  val distance: Optional = Optional.Absent,
  val photo: Optional = Optional.Absent,
  val gender: Optional = Optional.Absent,
  val adAvailability: Optional = Optional.Absent,
  val badges: Optional = Optional.Absent,
  val activeLast3Months: Optional = Optional.Absent,
  val userCountryCode: Optional = Optional.Absent,
  val ageRange: Optional = Optional.Absent,
  val studyLevel: Optional = Optional.Absent,
  val motherTongue: Optional = Optional.Absent,
  val othersTongue: Optional = Optional.Absent,
  val driverLicense: Optional = Optional.Absent,
  val motorized: Optional = Optional.Absent,
  val smoker: Optional = Optional.Absent,
  val afps: Optional = Optional.Absent,
  val verified: Optional = Optional.Absent,
  val experienceYears: Optional = Optional.Absent,
  val aE: Optional = Optional.Absent,
  val aEAvailability: Optional = Optional.Absent,
  val averageGrade: Optional = Optional.Absent,
  val withGrades: Optional = Optional.Absent,
  val prices: Optional = Optional.Absent,
  val skills: Optional = Optional.Absent,
  val degrees: Optional = Optional.Absent,
  val categories: Optional = Optional.Absent,
  val specialAvailability: Optional = Optional.Absent,
  val homeServices: Optional = Optional.Absent
) {
  /**
   * Prints the name CarerSearchInput, without the 2, and every field in declaration order. A field
   * added to the constructor must also be added here, or it will not appear in the output.
   */
  override fun toString(): String =
    "CarerSearchInput(address=" + address + ", distance=" + distance + ", photo=" + photo + ", gender=" + gender +
      ", adAvailability=" + adAvailability + ", badges=" + badges + ", activeLast3Months=" + activeLast3Months +
      ", userCountryCode=" + userCountryCode + ", ageRange=" + ageRange + ", studyLevel=" + studyLevel +
      ", motherTongue=" + motherTongue + ", othersTongue=" + othersTongue + ", driverLicense=" + driverLicense +
      ", motorized=" + motorized + ", smoker=" + smoker + ", afps=" + afps + ", verified=" + verified +
      ", experienceYears=" + experienceYears + ", aE=" + aE + ", aEAvailability=" + aEAvailability +
      ", averageGrade=" + averageGrade + ", withGrades=" + withGrades + ", prices=" + prices + ", skills=" + skills +
      ", degrees=" + degrees + ", categories=" + categories + ", specialAvailability=" + specialAvailability +
      ", homeServices=" + homeServices + ")"
}
