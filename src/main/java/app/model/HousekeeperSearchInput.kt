package app.model

/**
 * Attributes of a housekeeper search
 *
 */
data class HousekeeperSearchInput(
    val address: F3.O_2 = F3.O_2.a_2.b,
    val distance: F3.O_2 = F3.O_2.a_2.b,
    val photo: F3.O_2 = F3.O_2.a_2.b,
    val gender: F3.O_2 = F3.O_2.a_2.b,
    val adAvailability: F3.O_2 = F3.O_2.a_2.b,
    val badges: F3.O_2 = F3.O_2.a_2.b,
    val activeLast3Months: F3.O_2 = F3.O_2.a_2.b,
    val userCountryCode: F3.O_2 = F3.O_2.a_2.b,
    val ageRange: F3.O_2 = F3.O_2.a_2.b,
    val studyLevel: F3.O_2 = F3.O_2.a_2.b,
    val motherTongue: F3.O_2 = F3.O_2.a_2.b,
    val othersTongue: F3.O_2 = F3.O_2.a_2.b,
    val driverLicense: F3.O_2 = F3.O_2.a_2.b,
    val motorized: F3.O_2 = F3.O_2.a_2.b,
    val smoker: F3.O_2 = F3.O_2.a_2.b,
    val afps: F3.O_2 = F3.O_2.a_2.b,
    val verified: F3.O_2 = F3.O_2.a_2.b,
    val experienceYears: F3.O_2 = F3.O_2.a_2.b,
    val aE: F3.O_2 = F3.O_2.a_2.b,
    val aEAvailability: F3.O_2 = F3.O_2.a_2.b,
    val averageGrade: F3.O_2 = F3.O_2.a_2.b,
    val withGrades: F3.O_2 = F3.O_2.a_2.b,
    val prices: F3.O_2 = F3.O_2.a_2.b,
    val skills: F3.O_2 = F3.O_2.a_2.b,
    val degrees: F3.O_2 = F3.O_2.a_2.b,
    val categories: F3.O_2 = F3.O_2.a_2.b,
    val homeServices: F3.O_2 = F3.O_2.a_2.b
)
