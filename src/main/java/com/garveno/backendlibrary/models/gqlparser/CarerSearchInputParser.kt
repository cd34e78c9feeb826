package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional

import com.garveno.backendlibrary.models.input.CarerSearchInput

import types.GraphqlCarerSearchInput

internal object CarerSearchInputParser {

    /**
     * Nullable fields go through let, so nested serializers only run on non-null values; null
     * reaches Optional.wrap unchanged.
     */
    fun serialize(searchInput: CarerSearchInput) = GraphqlCarerSearchInput(
        address = Optional.wrap(AddressParser.serialize(searchInput.address)),
        distance = Optional.wrap(searchInput.distance),
        photo = Optional.wrap(searchInput.photo),
        gender = Optional.wrap(searchInput.gender?.let { GenderInputParser.serialize(it) }),
        driverLicense = Optional.wrap(searchInput.driverLicense),
        motorized = Optional.wrap(searchInput.motorized),
        smoker = Optional.wrap(searchInput.smoker),
        afps = Optional.wrap(searchInput.afps),
        verified = Optional.wrap(searchInput.verified),
        experienceAmount = Optional.wrap(
            searchInput.experienceYears?.let { ExperienceAmountParser.serialize(it) },
        ),
        ae = Optional.wrap(searchInput.AE),
        aeAvailability = Optional.wrap(searchInput.AEAvailability),
        averageGrade = Optional.wrap(searchInput.averageGrade),
        categories = Optional.wrap(searchInput.categories?.let { ElderlycareCategoryParser.serialize(it) }),
        specialAvailability = Optional.wrap(
            searchInput.specialAvailability?.let {
                // The whole list is serialized here, so each option is mapped to its GraphQL enum.
                CarerSpecialAvailabilityParser.serialize(
                    it,
                )
            },
        ),
        ageRange = Optional.wrap(searchInput.ageRange?.let { AgeRangeInputParser.serialize(it) }),
        studyLevel = Optional.wrap(searchInput.studyLevel),
        motherTongue = Optional.wrap(searchInput.motherTongue),
        othersTongue = Optional.wrap(searchInput.othersTongue.ifEmpty { null }),
        adAvailability = Optional.wrap(
            searchInput.adAvailability
                .ifEmpty { null }
                ?.let { AvailabilityInputParser.serialize(it) },
        ),
        badges = Optional.wrap(
            searchInput.badges.ifEmpty { null }?.let {
                BadgeInputParser.serialize(it)
            },
        ),
        homeServices = Optional.wrap(searchInput.homeServices?.ifEmpty { null }),
    )
}
