/*
 * Converts the app's PetSitterSearchInput into the generated PetSitterSearchInput2 for a GraphQL
 * search request, handing addresses, enums and lists to the sibling parsers. Every field is
 * wrapped with Optional.present, so a null value is sent as an explicit null rather than being
 * left out of the request.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional

import app.model.PetSitterSearchInput2

import com.garveno.backendlibrary.models.input.PetSitterSearchInput

object PetSitterSearchInputParser {

    /**
     * Empty lists become null through takeUnless before wrapping, so the server never gets an
     * empty array for availabilities or other languages; for example, an empty adAvailability
     * yields Optional.present(null) and AvailabilityInputParser is never called.
     */
    fun serialize(searchInput: PetSitterSearchInput): PetSitterSearchInput2 {
        return PetSitterSearchInput2(
            address = Optional.present(searchInput.address?.let { AddressParser.serialize(it) }),
            distance = Optional.present(searchInput.distance),
            petSitterPhoto = Optional.present(searchInput.photo),
            petSitterGender = Optional.present(searchInput.gender?.let {
                GenderInputParser.serialize(
                    it
                )
            }),
            petSitterAvailabilities = Optional.present(
                searchInput.adAvailability.takeUnless { it.isEmpty() }?.let {
                    // Reached only for a non-empty list.
                    AvailabilityInputParser.serialize(it)
                }

            ),
            petSitterStudyLevel = Optional.present(searchInput.studyLevel),
            petSitterMotherTongueLanguage = Optional.present(searchInput.motherTongue),
            petSitterOtherLanguages = Optional.present(searchInput.othersTongue.takeUnless { it.isEmpty() }),
            petSitterDriverLicense = Optional.present(searchInput.driverLicense),
            petSitterMotorized = Optional.present(searchInput.motorized),
            petSitterSmoker = Optional.present(searchInput.smoker),
            petSitterAfpsFormation = Optional.present(searchInput.afps),
            petSitterVerified = Optional.present(searchInput.verified),
            petSitterExperience = Optional.present(searchInput.experienceYears?.let {
                ExperienceAmountParser.serialize(it)
            }),
            petSitterFirstAidTraining = Optional.present(searchInput.aE),
            petSitterAvailableForEmergency = Optional.present(searchInput.aEAvailability),
            petSitterMinimumGrade = Optional.present(searchInput.averageGrade),
            adTypes = Optional.present(
                searchInput.petCareTypes?.let { PetCareAdTypeParser.serializeList(it) }
            ),
            adAnimals = Optional.present(
                searchInput.petTypes?.let { PetTypeParser.serializeList(it) }
            ),
            adHouseType = Optional.present(
                searchInput.houseType?.let { HouseTypeParser.serialize(it) }
            ),
            adHouseSurface = Optional.present(
                searchInput.houseSurface?.let { HouseSurfaceParser.serialize(it) }
            ),
            adGardenSize = Optional.present(
                searchInput.gardenType?.let { GardenTypeParser.serialize(it) }
            ),
            adNumberInputDailyWalk = Optional.present(searchInput.walkNumber)
        )
    }
}
