/*
 * Converts the app's HousekeeperSearchInput into the GraphQL HousekeeperSearchInput2. Every field
 * is wrapped in Apollo's Optional.present, so a null is sent as an explicit null instead of the
 * field being left out. Nested values such as address, gender, age range and experience go through
 * their own serializers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.HousekeeperSearchInput2
import com.garveno.backendlibrary.models.input.HousekeeperSearchInput

object HousekeeperSearchInputParser {


  /**
   * Empty lists become null before wrapping. adAvailability, badges and othersTongue are non-null
   * here, so takeIf alone handles them, while homeServices may itself be null and needs the safe
   * call. For example, an empty badges list is sent as badges: null rather than an empty array,
   * and is never passed to BadgeInputParser.
   */
  fun serialize(searchInput: HousekeeperSearchInput): HousekeeperSearchInput2 {
    return HousekeeperSearchInput2(
      address = Optional.present(searchInput.address?.let { AddressParser.serialize(it) }),
      distance = Optional.present(searchInput.distance),
      photo = Optional.present(searchInput.photo),
      gender = Optional.present(searchInput.gender?.let { GenderInputParser.serialize(it) }),
      adAvailability = Optional.present(searchInput.adAvailability.takeIf { it.isNotEmpty() }?.let { AvailabilityInputParser.serialize(it) }),
      badges = Optional.present(searchInput.badges.takeIf { it.isNotEmpty() }?.let { BadgeInputParser.serialize(it) }),
      ageRange = Optional.present(searchInput.ageRange?.let { AgeRangeInputParser.serialize(it) }),
      studyLevel = Optional.present(searchInput.studyLevel),
      motherTongue = Optional.present(searchInput.motherTongue),
      othersTongue = Optional.present(searchInput.othersTongue.takeIf { it.isNotEmpty() }),
      driverLicense = Optional.present(searchInput.driverLicense),
      motorized = Optional.present(searchInput.motorized),
      smoker = Optional.present(searchInput.smoker),
      afps = Optional.present(searchInput.afps),
      verified = Optional.present(searchInput.verified),
      experienceYears = Optional.present(searchInput.experienceYears?.let { ExperienceAmountParser.serialize(it) }),
      aE = Optional.present(searchInput.aE),
      aEAvailability = Optional.present(searchInput.aEAvailability),
      averageGrade = Optional.present(searchInput.averageGrade),
      homeServices = Optional.present(searchInput.homeServices?.takeUnless { it.isEmpty() }),
    )
  }
}
