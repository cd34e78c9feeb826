package app.model

/**
 * Search filters. Every property defaults to the same F3.O_2.a_2.b value, so this can be built
 * with no arguments, or with named arguments for only the filters in use. The generated equals,
 * hashCode and copy still cover all 32 properties because only toString is replaced. A new
 * property must also be added to the toString text by hand, or printed output will leave it out.
 */
data class PetSitterSearchInput2(
  val address: F3.O_2<AddressInput2?> = F3.O_2.a_2.b,
  val distance: F3.O_2<Int?> = F3.O_2.a_2.b,
  val photo: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val gender: F3.O_2<Gender2?> = F3.O_2.a_2.b,
  val adAvailability: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val badges: F3.O_2<Badges2?> = F3.O_2.a_2.b,
  val activeLast3Months: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val userCountryCode: F3.O_2<String?> = F3.O_2.a_2.b,
  val ageRange: F3.O_2<AgeRangeInput2?> = F3.O_2.a_2.b,
  val studyLevel: F3.O_2<StudyLevelEnum2?> = F3.O_2.a_2.b,
  val motherTongue: F3.O_2<String?> = F3.O_2.a_2.b,
  val othersTongue: F3.O_2<String?> = F3.O_2.a_2.b,
  val driverLicense: F3.O_2<DriverLicenseEnum2?> = F3.O_2.a_2.b,
  val motorized: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val smoker: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val afps: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val verified: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val experienceYears: F3.O_2<ExpYearsEnum2?> = F3.O_2.a_2.b,
  val aE: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val aEAvailability: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val averageGrade: F3.O_2<Int?> = F3.O_2.a_2.b,
  val withGrades: F3.O_2<Boolean?> = F3.O_2.a_2.b,
  val prices: F3.O_2<List<SitterCareTypesInput2>?> = F3.O_2.a_2.b,
  val skills: F3.O_2<List<Skill2?>?> = F3.O_2.a_2.b,
  val degrees: F3.O_2<List<Degree2?>?> = F3.O_2.a_2.b,
  val petCareTypes: F3.O_2<List<PetCareType2?>?> = F3.O_2.a_2.b,
  val petTypes: F3.O_2<List<PetType2?>?> = F3.O_2.a_2.b,
  val houseType: F3.O_2<HouseType2?> = F3.O_2.a_2.b,
  val houseSurface: F3.O_2<SurfaceSizeEnum2?> = F3.O_2.a_2.b,
  val gardenType: F3.O_2<GardenTypeEnum2?> = F3.O_2.a_2.b,
  val walksNumber: F3.O_2<DailyWalkNbEnum2?> = F3.O_2.a_2.b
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
