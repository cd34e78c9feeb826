/*
 * Turns the app's teacher search filters into the generated GraphQL input TeacherSearchInput2, the
 * variables object of a teacher search. Each filter is wrapped in an Apollo Optional, so a filter
 * left null becomes Optional.Absent and is left out of the request instead of being sent as an
 * explicit null. Nested values such as address, gender, availability, badges, age range,
 * experience and lesson type are first converted by their own parsers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional

import com.garveno.backendlibrary.models.input.TeacherSearchInput

object TeacherSearchInputParser {
    /**
     * Fields are independent of one another; a nested parser runs only when its source is non-null
     * or non-empty, so those parsers never receive null or an empty list.
     */
    fun serialize(searchInput: TeacherSearchInput): app.model.TeacherSearchInput2 {
        // The three list filters, adAvailability, badges and othersTongue, go through takeIf so an
        // empty list counts as no filter: badges = emptyList() gives Optional.Absent, while two
        // badges give Present holding BadgeInputParser's result.
        return app.model.TeacherSearchInput2(
            address = Optional.presentIfNotNull(searchInput.address?.let { AddressParser.serialize(it) }),
            distance = Optional.presentIfNotNull(searchInput.distance),
            photo = Optional.presentIfNotNull(searchInput.photo),
            gender = Optional.presentIfNotNull(searchInput.gender?.let { GenderInputParser.serialize(it) }),
            `adAvailability` = Optional.presentIfNotNull(
                searchInput.adAvailability
                    .takeIf { it.isNotEmpty() }
                    ?.let { AvailabilityInputParser.serialize(it) }
            ),
            badges = Optional.presentIfNotNull(
                searchInput.badges
                    .takeIf { it.isNotEmpty() }
                    ?.let { BadgeInputParser.serialize(it) }
            ),
            ageRange = Optional.presentIfNotNull(searchInput.ageRange?.let { AgeRangeInputParser.serialize(it) }),
            studyLevel = Optional.presentIfNotNull(searchInput.studyLevel),
            motherTongue = Optional.presentIfNotNull(searchInput.motherTongue),
            othersTongue = Optional.presentIfNotNull(searchInput.othersTongue.takeIf { it.isNotEmpty() }),
            driverLicense = Optional.presentIfNotNull(searchInput.driverLicense),
            motorized = Optional.presentIfNotNull(searchInput.motorized),
            smoker = Optional.presentIfNotNull(searchInput.smoker),
            afps = Optional.presentIfNotNull(searchInput.afps),
            verified = Optional.presentIfNotNull(searchInput.verified),
            experienceYears = Optional.presentIfNotNull(searchInput.experienceYears?.let { experienceYears -> ExperienceAmountParser.serialize(experienceYears) }),
            aE = Optional.presentIfNotNull(searchInput.aE),
            aEAvailability = Optional.presentIfNotNull(searchInput.aEAvailability),
            averageGrade = Optional.presentIfNotNull(searchInput.averageGrade),
            lessonType = Optional.presentIfNotNull(searchInput.lessonType?.let { lessonType -> LessonTypeParser.serialize(lessonType) }),
            webcam = Optional.presentIfNotNull(searchInput.webcam)
        )
    }
}
