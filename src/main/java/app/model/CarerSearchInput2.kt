package app.model

import F3.O_2

/**
 * Every field defaults to the same O_2.a_2.b value, so callers pass only the filters they set and
 * the rest keep that shared default.
 */
data class CarerSearchInput2(
  val address: O_2 = O_2.a_2.b,
  val distance: O_2 = O_2.a_2.b,
  val photo: O_2 = O_2.a_2.b,
  val gender: O_2 = O_2.a_2.b,
  val adAvailability: O_2 = O_2.a_2.b,
  val badges: O_2 = O_2.a_2.b,
  val activeLast3Months: O_2 = O_2.a_2.b,
  val userCountryCode: O_2 = O_2.a_2.b,
  val ageRange: O_2 = O_2.a_2.b,
  val studyLevel: O_2 = O_2.a_2.b,
  val motherTongue: O_2 = O_2.a_2.b,
  val othersTongue: O_2 = O_2.a_2.b,
  val driverLicense: O_2 = O_2.a_2.b,
  val motorized: O_2 = O_2.a_2.b,
  val smoker: O_2 = O_2.a_2.b,
  val afps: O_2 = O_2.a_2.b,
  val verified: O_2 = O_2.a_2.b,
  val experienceYears: O_2 = O_2.a_2.b,
  val aE: O_2 = O_2.a_2.b,
  val aEAvailability: O_2 = O_2.a_2.b,
  val averageGrade: O_2 = O_2.a_2.b,
  val withGrades: O_2 = O_2.a_2.b,
  val prices: O_2 = O_2.a_2.b,
  val skills: O_2 = O_2.a_2.b,
  val degrees: O_2 = O_2.a_2.b,
  val categories: O_2 = O_2.a_2.b,
  val specialAvailability: O_2 = O_2.a_2.b,
  val homeServices: O_2 = O_2.a_2.b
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
