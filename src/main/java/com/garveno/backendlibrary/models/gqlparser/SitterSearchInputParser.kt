/*
 * Translates the app's sitter search filters into the GraphQL SitterSearchInput2, renaming fields
 * and serializing nested values through their own parsers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.SitterSearchInput2
import com.garveno.backendlibrary.models.input.SitterSearchInput

internal object SitterSearchInputParser {
    /**
     * Empty lists are turned into null with takeIf before serializing, so badges = [] gives
     * credibilityBadge present(null), not an empty array. adAvailability, badges and othersTongue
     * are read as non-null lists. parentAdType, specialAvailability and homeServices may be null,
     * and in that case they are also sent as null. Scalars such as distance, smoker and
     * averageGrade pass straight through.
     */
    fun serialize(searchInput: SitterSearchInput): SitterSearchInput2 {
        // Every field is wrapped in Optional.present, even when its value is null, so Apollo sends
        // an explicit null instead of leaving the field out.
        return SitterSearchInput2(
            address = Optional.present(searchInput.address?.let { AddressParser.serialize(it) }),
            distance = Optional.present(searchInput.distance),
            photo = Optional.present(searchInput.photo),
            gender = Optional.present(searchInput.gender?.let { GenderInputParser.serialize(it) }),
            availability = Optional.present(searchInput.adAvailability.takeIf { it.isNotEmpty() }?.let { AvailabilityInputParser.serialize(it) }),
            credibilityBadge = Optional.present(searchInput.badges.takeIf { it.isNotEmpty() }?.let { BadgeInputParser.serialize(it) }),
            ageRange = Optional.present(searchInput.ageRange?.let { AgeRangeInputParser.serialize(it) }),
            studyLevel = Optional.present(searchInput.studyLevel),
            motherTongue = Optional.present(searchInput.motherTongue),
            langSkills = Optional.present(searchInput.othersTongue.takeIf { it.isNotEmpty() }),
            drivingLicence = Optional.present(searchInput.driverLicense),
            motorized = Optional.present(searchInput.motorized),
            smoker = Optional.present(searchInput.smoker),
            afps = Optional.present(searchInput.afps),
            credibilityCheck = Optional.present(searchInput.verified),
            experience = Optional.present(searchInput.experienceYears?.let { ExperienceAmountParser.serialize(it) }),
            aeRating = Optional.present(searchInput.AE),
            aeAvailability = Optional.present(searchInput.AEAvailability),
            averageGrade = Optional.present(searchInput.averageGrade),
            aeParentAdType = Optional.present(searchInput.parentAdType?.takeIf { it.isNotEmpty() }?.let { ParentAdTypeParser.serializeList(it) }),
            specialAvailability = Optional.present(searchInput.specialAvailability?.takeIf { it.isNotEmpty() }?.let { SpecialAvailabilityParser.serialize(it) }),
            skills = Optional.present(searchInput.homeServices?.takeIf { it.isNotEmpty() }),
            prices = Optional.present(searchInput.prices?.let { PricesInputParser.serialize(it) }),
        )
    }
}
