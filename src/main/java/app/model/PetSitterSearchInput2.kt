/*
 * Gathers the filters of a pet sitter search into one immutable value. Every one of its 31 fields
 * is an Apollo Optional that defaults to Optional.Absent, so a caller names only the filters it
 * uses. For example, PetSitterSearchInput2(distance = Optional.Present(10), smoker =
 * Optional.Present(false)) sets two filters and leaves the other 29 Absent. Nothing here checks
 * ranges or combinations: a negative distance or an averageGrade with withGrades left Absent is
 * stored as given. The generated copy lets one filter be changed while the others are kept.
 */
package app.model

import com.apollographql.apollo3.api.Optional

/**
 * Each field has three states: Absent, Present(null) and Present(value). These are distinct, and
 * the generated equals compares the wrappers, so an instance with address Absent is not equal to
 * one with address Present(null). The lists adAvailability, othersTongue and prices require
 * non-null elements. In contrast, skills, degrees, petCareTypes and petTypes accept null elements.
 * The Boolean filters such as photo, smoker or verified can therefore be unset, explicitly null,
 * true or false.
 */
data class PetSitterSearchInput2(
  val address: com.apollographql.apollo3.api.Optional<AddressInput2?> = Optional.Absent,
  val distance: com.apollographql.apollo3.api.Optional<Int?> = Optional.Absent,
  val photo: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val gender: com.apollographql.apollo3.api.Optional<Gender2?> = Optional.Absent,
  val adAvailability: com.apollographql.apollo3.api.Optional<List<AvailabilityInput2>?> = Optional.Absent,
  val badges: com.apollographql.apollo3.api.Optional<Badges2?> = Optional.Absent,
  val activeLast3Months: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val userCountryCode: com.apollographql.apollo3.api.Optional<String?> = Optional.Absent,
  val ageRange: com.apollographql.apollo3.api.Optional<AgeRangeInput2?> = Optional.Absent,
  val studyLevel: com.apollographql.apollo3.api.Optional<Int?> = Optional.Absent,
  val motherTongue: com.apollographql.apollo3.api.Optional<Int?> = Optional.Absent,
  val othersTongue: com.apollographql.apollo3.api.Optional<List<Int>?> = Optional.Absent,
  val driverLicense: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val motorized: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val smoker: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val afps: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val verified: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val experienceYears: com.apollographql.apollo3.api.Optional<ExpYearsEnum2?> = Optional.Absent,
  val aE: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val aEAvailability: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val averageGrade: com.apollographql.apollo3.api.Optional<Int?> = Optional.Absent,
  val withGrades: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
  val prices: com.apollographql.apollo3.api.Optional<List<SitterCareTypesInput2>?> = Optional.Absent,
  val skills: com.apollographql.apollo3.api.Optional<List<Skill2?>?> = Optional.Absent,
  val degrees: com.apollographql.apollo3.api.Optional<List<Degree2?>?> = Optional.Absent,
  val petCareTypes: com.apollographql.apollo3.api.Optional<List<PetCareType2?>?> = Optional.Absent,
  val petTypes: com.apollographql.apollo3.api.Optional<List<PetType2?>?> = Optional.Absent,
  val houseType: com.apollographql.apollo3.api.Optional<HouseType2?> = Optional.Absent,
  val houseSurface: com.apollographql.apollo3.api.Optional<SurfaceSizeEnum2?> = Optional.Absent,
  val gardenType: com.apollographql.apollo3.api.Optional<GardenTypeEnum2?> = Optional.Absent,
  val walksNumber: com.apollographql.apollo3.api.Optional<Int?> = Optional.Absent
) {
  // Printed under the input type's name, without the class suffix
  override fun toString(): String =
    "PetSitterSearchInput(address=$address, distance=$distance, photo=$photo, gender=$gender" +
      ", adAvailability=$adAvailability, badges=$badges, activeLast3Months=$activeLast3Months" +
      ", userCountryCode=$userCountryCode, ageRange=$ageRange, studyLevel=$studyLevel" +
      ", motherTongue=$motherTongue, othersTongue=$othersTongue, driverLicense=$driverLicense" +
      ", motorized=$motorized, smoker=$smoker, afps=$afps, verified=$verified" +
      ", experienceYears=$experienceYears, aE=$aE, aEAvailability=$aEAvailability" +
      ", averageGrade=$averageGrade, withGrades=$withGrades, prices=$prices, skills=$skills" +
      ", degrees=$degrees, petCareTypes=$petCareTypes, petTypes=$petTypes, houseType=$houseType" +
      ", houseSurface=$houseSurface, gardenType=$gardenType, walksNumber=$walksNumber)"
}
