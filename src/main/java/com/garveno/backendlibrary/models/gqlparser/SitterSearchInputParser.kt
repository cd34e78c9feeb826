package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.SitterSearchInput2
import com.garveno.backendlibrary.models.input.SitterSearchInput

internal object SitterSearchInputParser {
    /**
     * Empty collections become null before wrapping, the same as absent fields. An empty filter
     * list and a missing one are therefore sent identically. Single values and nullable objects
     * are passed as they are, so only null counts as absent. This holds for the address, age
     * range, prices and the boolean flags.
     */
    fun serialize(searchInput: SitterSearchInput): SitterSearchInput2 {
        return SitterSearchInput2(
            address = O_2.a.b(searchInput.address?.let { AddressParser.serialize(it) }),
            distance = O_2.a.b(searchInput.distance),
            photo = O_2.a.b(searchInput.photo),
            gender = O_2.a.b(searchInput.gender?.let { GenderInputParser.serialize(it) }),
            availability = O_2.a.b(searchInput.adAvailability.takeIf { it.isNotEmpty() }?.let { AvailabilityInputParser.serialize(it) }),
            credibilityBadge = O_2.a.b(searchInput.badges.takeIf { it.isNotEmpty() }?.let { BadgeInputParser.serialize(it) }),
            ageRange = O_2.a.b(searchInput.ageRange?.let { AgeRangeInputParser.serialize(it) }),
            studyLevel = O_2.a.b(searchInput.studyLevel),
            motherTongue = O_2.a.b(searchInput.motherTongue),
            langSkills = O_2.a.b(searchInput.othersTongue.takeIf { it.isNotEmpty() }),
            drivingLicence = O_2.a.b(searchInput.driverLicense),
            motorized = O_2.a.b(searchInput.motorized),
            smoker = O_2.a.b(searchInput.smoker),
            afps = O_2.a.b(searchInput.afps),
            credibilityCheck = O_2.a.b(searchInput.verified),
            experience = O_2.a.b(searchInput.experienceYears?.let { ExperienceAmountParser.serialize(it) }),
            aeRating = O_2.a.b(searchInput.AE),
            aeAvailability = O_2.a.b(searchInput.AEAvailability),
            averageGrade = O_2.a.b(searchInput.averageGrade),
            aeParentAdType = O_2.a.b(searchInput.parentAdType?.takeIf { it.isNotEmpty() }?.let { ParentAdTypeParser.serializeList(it) }),
            specialAvailability = O_2.a.b(searchInput.specialAvailability?.takeIf { it.isNotEmpty() }?.let { SpecialAvailabilityParser.serialize(it) }),
            skills = O_2.a.b(searchInput.homeServices?.takeIf { it.isNotEmpty() }),
            prices = O_2.a.b(searchInput.prices?.let { PricesInputParser.serialize(it) }),
        )
    }
}
