package com.garveno.backendlibrary.models.input

import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.GardenType
import com.garveno.backendlibrary.models.enums.HouseSurface
import com.garveno.backendlibrary.models.enums.HouseType
import com.garveno.backendlibrary.models.enums.PetCareAdType
import com.garveno.backendlibrary.models.enums.PetType

/**
 * The pet-sitter search filters of the other schema version: only the fields
 * PetSitterSearchInputParser reads.
 */
data class PetSitterSearchInput(
    val address: Address?,
    val distance: Int?,
    val photo: Boolean?,
    val gender: GenderInput?,
    val adAvailability: List<AvailabilityInput>,
    val studyLevel: Int?,
    val motherTongue: Int?,
    val othersTongue: List<Int>,
    val driverLicense: Boolean?,
    val motorized: Boolean?,
    val smoker: Boolean?,
    val afps: Boolean?,
    val verified: Boolean?,
    val experienceYears: ExperienceAmount?,
    val aE: Boolean?,
    val aEAvailability: Boolean?,
    val averageGrade: Int?,
    val petCareTypes: List<PetCareAdType>?,
    val petTypes: List<PetType>?,
    val houseType: HouseType?,
    val houseSurface: HouseSurface?,
    val gardenType: GardenType?,
    val walkNumber: Int?,
)
