package com.garveno.backendlibrary.models.input

import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.ParentAdType
import com.garveno.backendlibrary.models.enums.SpecialAvailability

/**
 * The sitter search filters of the other schema version: only the fields SitterSearchInputParser
 * reads, under the names it reads them.
 */
data class SitterSearchInput(
    val address: Address?,
    val distance: Int?,
    val photo: Boolean?,
    val gender: GenderInput?,
    val adAvailability: List<AvailabilityInput>,
    val badges: List<BadgeInput>,
    val ageRange: AgeRangeInput?,
    val studyLevel: Int?,
    val motherTongue: Int?,
    val othersTongue: List<Int>,
    val driverLicense: Boolean?,
    val motorized: Boolean?,
    val smoker: Boolean?,
    val afps: Boolean?,
    val verified: Boolean?,
    val experienceYears: ExperienceAmount?,
    val AE: Boolean?,
    val AEAvailability: Boolean?,
    val averageGrade: Int?,
    val parentAdType: List<ParentAdType>?,
    val specialAvailability: List<SpecialAvailability>?,
    val homeServices: List<Int>?,
    val prices: PricesInput?,
)
