package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.HousekeeperSearchInput2
import com.garveno.backendlibrary.models.input.HousekeeperSearchInput

object HousekeeperSearchInputParser {


  /**
   * Empty adAvailability, badges, othersTongue and homeServices become null before O_2.a.b, so an
   * empty list is sent exactly like an absent one. Other fields pass through as they are, nulls
   * included.
   */
  fun serialize(searchInput: HousekeeperSearchInput): HousekeeperSearchInput2 {
    return HousekeeperSearchInput2(
      address = O_2.a.b(searchInput.address?.let { AddressParser.serialize(it) }),
      distance = O_2.a.b(searchInput.distance),
      photo = O_2.a.b(searchInput.photo),
      gender = O_2.a.b(searchInput.gender?.let { GenderInputParser.serialize(it) }),
      adAvailability = O_2.a.b(searchInput.adAvailability.takeIf { it.isNotEmpty() }?.let { AvailabilityInputParser.serialize(it) }),
      badges = O_2.a.b(searchInput.badges.takeIf { it.isNotEmpty() }?.let { BadgeInputParser.serialize(it) }),
      ageRange = O_2.a.b(searchInput.ageRange?.let { AgeRangeInputParser.serialize(it) }),
      studyLevel = O_2.a.b(searchInput.studyLevel),
      motherTongue = O_2.a.b(searchInput.motherTongue),
      othersTongue = O_2.a.b(searchInput.othersTongue.takeIf { it.isNotEmpty() }),
      driverLicense = O_2.a.b(searchInput.driverLicense),
      motorized = O_2.a.b(searchInput.motorized),
      smoker = O_2.a.b(searchInput.smoker),
      afps = O_2.a.b(searchInput.afps),
      verified = O_2.a.b(searchInput.verified),
      experienceYears = O_2.a.b(searchInput.experienceYears?.let { ExperienceAmountParser.serialize(it) }),
      ae = O_2.a.b(searchInput.ae),
      aeAvailability = O_2.a.b(searchInput.aeAvailability),
      averageGrade = O_2.a.b(searchInput.averageGrade),
      homeServices = O_2.a.b(searchInput.homeServices?.takeUnless { it.isEmpty() }),
    )
  }
}
