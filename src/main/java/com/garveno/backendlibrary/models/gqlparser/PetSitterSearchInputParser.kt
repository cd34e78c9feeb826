package com.garveno.backendlibrary.models.gqlparser

import F3.O_2

import app.model.PetSitterSearchInput2

import com.garveno.backendlibrary.models.input.PetSitterSearchInput

object PetSitterSearchInputParser {

    /**
     * Builds the request input from the search form. Nested values go through their own parsers
     * only when present, so a null field stays null rather than reaching those parsers.
     */
    fun serialize(searchInput: PetSitterSearchInput): PetSitterSearchInput2 {
        return PetSitterSearchInput2(
            address = O_2.b(searchInput.address?.let { AddressParser.serialize(it) }),
            distance = O_2.b(searchInput.distance),
            petSitterPhoto = O_2.b(searchInput.photo),
            petSitterGender = O_2.b(searchInput.gender?.let {
                GenderInputParser.serialize(
                    it
                )
            }),
            petSitterAvailabilities = O_2.b(
                searchInput.adAvailability.takeUnless { it.isEmpty() }?.let {
                    AvailabilityInputParser.serialize(it)
                }

            ),
            petSitterStudyLevel = O_2.b(searchInput.studyLevel),
            petSitterMotherTongueLanguage = O_2.b(searchInput.motherTongue),
            petSitterOtherLanguages = O_2.b(searchInput.othersTongue.takeUnless { it.isEmpty() }),
            petSitterDriverLicense = O_2.b(searchInput.driverLicense),
            petSitterMotorized = O_2.b(searchInput.motorized),
            petSitterSmoker = O_2.b(searchInput.smoker),
            petSitterAfpsFormation = O_2.b(searchInput.afps),
            petSitterVerified = O_2.b(searchInput.verified),
            petSitterExperience = O_2.b(searchInput.experienceYears?.let {
                ExperienceAmountParser.serialize(it)
            }),
            petSitterFirstAidTraining = O_2.b(searchInput.aE),
            petSitterAvailableForEmergency = O_2.b(searchInput.aEAvailability),
            petSitterMinimumGrade = O_2.b(searchInput.averageGrade),
            adTypes = O_2.b(
                searchInput.petCareTypes?.let { PetCareAdTypeParser.serializeList(it) }
            ),
            adAnimals = O_2.b(
                searchInput.petTypes?.let { PetTypeParser.serializeList(it) }
            ),
            adHouseType = O_2.b(
                searchInput.houseType?.let { HouseTypeParser.serialize(it) }
            ),
            adHouseSurface = O_2.b(
                searchInput.houseSurface?.let { HouseSurfaceParser.serialize(it) }
            ),
            adGardenSize = O_2.b(
                searchInput.gardenType?.let { GardenTypeParser.serialize(it) }
            ),
            adNumberInputDailyWalk = O_2.b(searchInput.walkNumber)
        )
    }
}
