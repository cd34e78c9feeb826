/*
 * Turns a CarerSearchInput into GraphqlCarerSearchInput, wrapping every field in Apollo's Optional
 * so that a missing value is left out of the request instead of being sent as null. Plain values
 * pass straight through, while gender, experience, categories, availability, age range and badges
 * first go through their own serializers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional

import com.garveno.backendlibrary.models.input.CarerSearchInput

import types.GraphqlCarerSearchInput

/**
 * address is the only nested field that reaches its serializer without a let:
 * AddressParser.serialize always receives searchInput.address, and whatever it returns decides
 * whether address is present.
 */
internal object CarerSearchInputParser {

    /**
     * Nullable fields go through let, so nested serializers only run on non-null values; null
     * reaches Optional.presentIfNotNull unchanged.
     */
    fun serialize(searchInput: CarerSearchInput) = GraphqlCarerSearchInput(
        address = Optional.presentIfNotNull(AddressParser.serialize(searchInput.address)),
        distance = Optional.presentIfNotNull(searchInput.distance),
        photo = Optional.presentIfNotNull(searchInput.photo),
        gender = Optional.presentIfNotNull(searchInput.gender?.let { GenderInputParser.serialize(it) }),
        driverLicense = Optional.presentIfNotNull(searchInput.driverLicense),
        motorized = Optional.presentIfNotNull(searchInput.motorized),
        smoker = Optional.presentIfNotNull(searchInput.smoker),
        afps = Optional.presentIfNotNull(searchInput.afps),
        verified = Optional.presentIfNotNull(searchInput.verified),
        experienceYears = Optional.presentIfNotNull(
            searchInput.experienceYears?.let { ExperienceAmountParser.serialize(it) },
        ),
        aE = Optional.presentIfNotNull(searchInput.aE),
        aEAvailability = Optional.presentIfNotNull(searchInput.aEAvailability),
        averageGrade = Optional.presentIfNotNull(searchInput.averageGrade),
        categories = Optional.presentIfNotNull(searchInput.categories?.let { ElderlycareCategoryParser.serialize(it) }),
        specialAvailability = Optional.presentIfNotNull(
            searchInput.specialAvailability?.let {
                // No ifEmpty step is applied here, so any non-null specialAvailability is sent as
                // present after serialization.
                CarerSpecialAvailabilityParser.serialize(
                    it,
                )
            },
        ),
        ageRange = Optional.presentIfNotNull(searchInput.ageRange?.let { AgeRangeInputParser.serialize(it) }),
        studyLevel = Optional.presentIfNotNull(searchInput.studyLevel),
        motherTongue = Optional.presentIfNotNull(searchInput.motherTongue),
        othersTongue = Optional.presentIfNotNull(searchInput.othersTongue.ifEmpty { null }),
        adAvailability = Optional.presentIfNotNull(
            searchInput.adAvailability
                .ifEmpty { null }
                ?.let { AvailabilityInputParser.serialize(it) },
        ),
        badges = Optional.presentIfNotNull(
            searchInput.badges.ifEmpty { null }?.let {
                // othersTongue, adAvailability and badges are read without a null check, so
                // ifEmpty { null } is the only way they become absent. For example, an empty
                // badges list turns into null, the let is skipped, BadgeInputParser is never
                // called, and the field is Absent. homeServices adds ?. before ifEmpty, so both
                // null and empty make it Absent.
                BadgeInputParser.serialize(it)
            },
        ),
        homeServices = Optional.presentIfNotNull(searchInput.homeServices?.ifEmpty { null }),
    )
}
