package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.AdSkill
import com.garveno.backendlibrary.models.Applicant
import com.garveno.backendlibrary.models.ApplicantLanguage
import com.garveno.backendlibrary.models.Rate
import com.garveno.backendlibrary.models.SitterAd
import com.garveno.backendlibrary.models.SitterCosts
import com.garveno.backendlibrary.models.SubscriptionType
import com.garveno.backendlibrary.models.TimeInterval
import com.garveno.backendlibrary.models.UserOptions
import com.garveno.backendlibrary.models.WeeklyScheduleElement
import com.garveno.backendlibrary.models.enums.Day
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.SpecialAvailability
import com.garveno.backendlibrary.models.enums.SubscriptionDuration
import com.garveno.backendlibrary.models.enums.SubscriptionTypeEnum
import org.joda.time.DateTime

// The parsers of the other schema version name the fields of these models as that version did.
// Each builder below takes those names and fills the model's constructor; a field the model does
// not keep is dropped.

/**
 * kind is the subscription type and rate its price; timeline and privilege are not kept.
 */
internal fun SubscriptionType(
    id: Int,
    duration: SubscriptionDuration?,
    kind: SubscriptionTypeEnum?,
    timeline: String?,
    privilege: String?,
    rate: Rate?
) = SubscriptionType(
    id = id,
    duration = duration,
    country = null,
    price = rate,
    type = kind,
    currency = null
)

/**
 * Only the languages are kept; the care and lesson preferences have no place in UserOptions.
 */
internal fun UserOptions(
    language: List<ApplicantLanguage>,
    dayCarePriceExpectation: String,
    nightCarePriceExpectation: String,
    childAgeGroups: List<String>?,
    availableDays: List<Day>?,
    availableEvening: Boolean?,
    availableNight: Boolean?,
    lessonTypes: List<String>?,
    canDeliveryHelp: Boolean?,
    reviewsCount: Int?,
    isFamilyNanny: Boolean?
) = UserOptions(
    nationalityName = "",
    motherTongueName = "",
    applicantLanguage = language,
    afps = null,
    children = null,
    driverLicense = null,
    hobbies = null,
    motorized = null,
    smoker = null,
    birthPlace = null,
    socialSecurityNumber = null
)

/**
 * The day and the start and end times become the element's day and time interval.
 */
internal fun WeeklyScheduleElement(day: Day, startAt: DateTime, endAt: DateTime) =
    WeeklyScheduleElement(startDayOfWeek = day, timeInterval = TimeInterval(startAt, endAt))

/**
 * slug is the ad's title, biography its content and specialAvailability its special
 * availabilities. The ad has no creation date in that version, so createdAt is the time of the
 * call; the other fields are not kept.
 */
internal fun SitterAd(
    id: Int,
    slug: String,
    title: String,
    isInCountrySitter: Boolean?,
    experienceSince: DateTime,
    commitment: String?,
    biography: String?,
    locations: List<Address>,
    ad: Any?,
    applicant: Applicant,
    skills: List<AdSkill>,
    experienceAmount: ExperienceAmount,
    availability: List<Day>,
    specialAvailability: List<SpecialAvailability>,
    langSkill: List<ApplicantLanguage>,
    credibilityBadge: String?,
    costs: SitterCosts
) = SitterAd(
    id = id,
    title = title,
    content = biography ?: "",
    address = null,
    createdAt = DateTime.now(),
    status = null,
    method = null,
    availabilityRequests = emptyList(),
    user = null,
    applicant = applicant,
    experiences = emptyList(),
    experienceAmount = experienceAmount,
    services = emptyList(),
    parentAdType = emptyList(),
    specialAvailabilities = specialAvailability,
    rates = null,
    costs = costs
)
