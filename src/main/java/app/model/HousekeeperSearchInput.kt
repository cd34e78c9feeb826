package app.model

import com.apollographql.apollo3.api.Optional

/**
 * Attributes of a housekeeper search
 *
 */
data class HousekeeperSearchInput(
    val address: com.apollographql.apollo3.api.Optional<AddressInput?> = Optional.Absent,
    val distance: com.apollographql.apollo3.api.Optional<Int?> = Optional.Absent,
    val photo: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val gender: com.apollographql.apollo3.api.Optional<GenderEnum?> = Optional.Absent,
    val adAvailability: com.apollographql.apollo3.api.Optional<List<AvailabilityInput2>?> = Optional.Absent,
    val badges: com.apollographql.apollo3.api.Optional<List<Badge>?> = Optional.Absent,
    val activeLast3Months: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val userCountryCode: com.apollographql.apollo3.api.Optional<String?> = Optional.Absent,
    val ageRange: com.apollographql.apollo3.api.Optional<Payslip?> = Optional.Absent,
    val studyLevel: com.apollographql.apollo3.api.Optional<Int?> = Optional.Absent,
    val motherTongue: com.apollographql.apollo3.api.Optional<Int?> = Optional.Absent,
    val othersTongue: com.apollographql.apollo3.api.Optional<List<Int>?> = Optional.Absent,
    val driverLicense: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val motorized: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val smoker: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val afps: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val verified: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val experienceYears: com.apollographql.apollo3.api.Optional<ExperienceAmount2?> = Optional.Absent,
    val aE: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val aEAvailability: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val averageGrade: com.apollographql.apollo3.api.Optional<Int?> = Optional.Absent,
    val withGrades: com.apollographql.apollo3.api.Optional<Boolean?> = Optional.Absent,
    val prices: com.apollographql.apollo3.api.Optional<List<SitterCareTypesInput2>?> = Optional.Absent,
    val skills: com.apollographql.apollo3.api.Optional<List<Skill2?>?> = Optional.Absent,
    val degrees: com.apollographql.apollo3.api.Optional<List<Degree2?>?> = Optional.Absent,
    val categories: com.apollographql.apollo3.api.Optional<List<ElderlycareCategoryEnum>?> = Optional.Absent,
    val homeServices: com.apollographql.apollo3.api.Optional<List<Int>?> = Optional.Absent
)
