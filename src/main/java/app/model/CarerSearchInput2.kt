/*
 * Carries the filters for a carer search as a data class whose every field is an Apollo Optional
 * defaulting to Optional.Absent, so a caller sets only the filters it wants. A field that was
 * never set (Absent) and one set to an explicit null (Optional.Present(null)) are different
 * values, and the generated equals and hashCode tell them apart.
 */
package app.model

import com.apollographql.apollo3.api.Optional

/**
 * For example, CarerSearchInput2(distance = Optional.Present(10)) leaves all other fields Absent,
 * and copy() can add further filters later. Only skills and degrees allow null elements inside
 * their lists.
 */
data class CarerSearchInput2(
  val address: Optional<AddressInput?> = Optional.Absent,
  val distance: Optional<Int?> = Optional.Absent,
  val photo: Optional<Boolean?> = Optional.Absent,
  val gender: Optional<GenderEnum?> = Optional.Absent,
  val adAvailability: Optional<List<AvailabilityInput2>?> = Optional.Absent,
  val badges: Optional<List<Badge>?> = Optional.Absent,
  val activeLast3Months: Optional<Boolean?> = Optional.Absent,
  val userCountryCode: Optional<String?> = Optional.Absent,
  val ageRange: Optional<Payslip?> = Optional.Absent,
  val studyLevel: Optional<Int?> = Optional.Absent,
  val motherTongue: Optional<Int?> = Optional.Absent,
  val othersTongue: Optional<List<Int>?> = Optional.Absent,
  val driverLicense: Optional<Boolean?> = Optional.Absent,
  val motorized: Optional<Boolean?> = Optional.Absent,
  val smoker: Optional<Boolean?> = Optional.Absent,
  val afps: Optional<Boolean?> = Optional.Absent,
  val verified: Optional<Boolean?> = Optional.Absent,
  val experienceYears: Optional<ExperienceAmount2?> = Optional.Absent,
  val aE: Optional<Boolean?> = Optional.Absent,
  val aEAvailability: Optional<Boolean?> = Optional.Absent,
  val averageGrade: Optional<Int?> = Optional.Absent,
  val withGrades: Optional<Boolean?> = Optional.Absent,
  val prices: Optional<List<SitterCareTypesInput2>?> = Optional.Absent,
  val skills: Optional<List<Skill2?>?> = Optional.Absent,
  val degrees: Optional<List<Degree2?>?> = Optional.Absent,
  val categories: Optional<List<ElderlycareCategoryEnum>?> = Optional.Absent,
  val specialAvailability: Optional<List<CarerSpecialAvailability2>?> = Optional.Absent,
  val homeServices: Optional<List<Int>?> = Optional.Absent
) {
  // Replaces the generated toString with a hand-written string labelled CarerSearchInput, without
  // the 2, and shows each field through its Optional's own toString. Adding, removing or renaming
  // a field means editing this string too, or the output will no longer match the fields.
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
