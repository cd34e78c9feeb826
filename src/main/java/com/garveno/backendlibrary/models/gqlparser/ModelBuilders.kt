/*
 * Builds backend models and Apollo input objects from argument lists named the way the parsers
 * pass them. Each function has the name of the type it builds, so a parser call such as
 * Company(...) with those argument names resolves here and not to the constructor. The function
 * renames each argument onto the model's own parameter and drops any argument the model has no
 * field for. It fills fields the parser has no value for with fixed values: null, 0, false, "" or
 * an empty list. Apollo Optional values pass through untouched, so an absent field stays absent in
 * the input that is built.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.ApplicantAd
import com.garveno.backendlibrary.models.ApplicantAdJobApplication
import com.garveno.backendlibrary.models.AvailabilityRequest
import com.garveno.backendlibrary.models.Booking
import com.garveno.backendlibrary.models.BookingConnection
import com.garveno.backendlibrary.models.BookingCosts
import com.garveno.backendlibrary.models.BookingRequest
import com.garveno.backendlibrary.models.BookingRequestConnection
import com.garveno.backendlibrary.models.BookingTimeEntry
import com.garveno.backendlibrary.models.Child
import com.garveno.backendlibrary.models.Company
import com.garveno.backendlibrary.models.CreditCard
import com.garveno.backendlibrary.models.CurrentUser
import com.garveno.backendlibrary.models.CursorElement
import com.garveno.backendlibrary.models.DeclarationBookingPaymentSummary
import com.garveno.backendlibrary.models.Discussion
import com.garveno.backendlibrary.models.EmployerAd
import com.garveno.backendlibrary.models.EmployerNeeds
import com.garveno.backendlibrary.models.Employment
import com.garveno.backendlibrary.models.Gender
import com.garveno.backendlibrary.models.Interview
import com.garveno.backendlibrary.models.JobApplication
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.Payment
import com.garveno.backendlibrary.models.Rate
import com.garveno.backendlibrary.models.Subsidiary
import com.garveno.backendlibrary.models.ThreadStatus
import com.garveno.backendlibrary.models.TimeInterval
import com.garveno.backendlibrary.models.enums.AgeRange
import com.garveno.backendlibrary.models.enums.AvailabilityRequestStatus
import com.garveno.backendlibrary.models.enums.BookingRequestStatus
import com.garveno.backendlibrary.models.enums.CardValidity
import com.garveno.backendlibrary.models.enums.InterviewStatus
import com.garveno.backendlibrary.models.enums.InterviewType
import com.garveno.backendlibrary.models.enums.Service
import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType
import com.garveno.backendlibrary.models.enums.TimeEntryStatus
import com.garveno.backendlibrary.models.CarerCosts
import com.garveno.backendlibrary.models.CarerRates
import com.garveno.backendlibrary.models.CustomerSubscription
import com.garveno.backendlibrary.models.HousekeeperCosts
import com.garveno.backendlibrary.models.HousekeeperRates
import com.garveno.backendlibrary.models.ReservationCost
import com.garveno.backendlibrary.models.ReservationPromoCode
import com.garveno.backendlibrary.models.SubscriptionPlan
import com.garveno.backendlibrary.models.TeacherCosts
import com.garveno.backendlibrary.models.UserReservationPromoCode
import com.garveno.backendlibrary.models.enums.UserReservationCodeStatus
import android.os.Parcelable
import app.model.AddressInput
import app.model.CivilStatus2
import app.model.AdTimeSlot2
import app.model.CreatePetOwnerAdInput2
import app.model.HousekeepingBookingRequestInput2
import app.model.PetCareAdType2
import app.model.PetType2
import app.model.AvailabilityInput2
import app.model.ExperienceAmount2
import app.model.GardenType2
import app.model.GenderEnum
import app.model.HouseSurface2
import app.model.HouseType2
import app.model.PetSitterSearchInput2
import app.model.SitterSearchInput2
import com.garveno.backendlibrary.models.CesuDeclaration
import com.garveno.backendlibrary.models.DeclarationSummaryType
import com.garveno.backendlibrary.models.ParentAd
import com.garveno.backendlibrary.models.PetOwnerAd
import com.garveno.backendlibrary.models.PetSitterAd
import com.garveno.backendlibrary.models.TimeSlot
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.BookingPaymentType
import com.garveno.backendlibrary.models.enums.DiscussionStatus
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.PetCareAdType
import com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus
import com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus
import com.garveno.backendlibrary.models.enums.UserRoles
import app.model.CreateParentAdInput2
import app.model.DailyWalkInput2
import app.model.GqlDay
import app.model.ParentAdType2
import app.model.PetcareBookingRequestInput2
import app.model.UpdateParentAdInput2
import fragments.GraphqlSitterAdSearchResult
import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

// The parsers of the other schema version name the fields of the models as that version did.
// Each builder below takes those names and fills the model's constructor.

internal fun AvailabilityRequest(status: AvailabilityRequestStatus, time: DateTime?) =
    AvailabilityRequest(status = status, user = null)

/**
 * The count becomes totalCount, and the booking requests become the edges list unchanged.
 */
internal fun BookingConnection(totalCount: Int, bookings: List<BookingRequest>) =
    BookingConnection(totalCount = totalCount, edges = bookings)

/**
 * Same as BookingConnection with the arguments in the other order: entries become the edges and
 * totalEntries the totalCount.
 */
internal fun BookingRequestConnection(entries: List<BookingRequest>, totalEntries: Int) =
    BookingRequestConnection(totalCount = totalEntries, edges = entries)

/**
 * Each of the four rates fills one cost field: subscriptionFees goes to unitCostAfterHelps,
 * instantBookingFees to unitCost, the third rate to totalCost and taxes to totalCostAfterHelps.
 */
internal fun BookingCosts(subscriptionFees: Rate, instantBookingFees: Rate, garvenoFees: Rate, taxes: Rate) =
    BookingCosts(
        unitCostAfterHelps = subscriptionFees,
        unitCost = instantBookingFees,
        totalCost = garvenoFees,
        totalCostAfterHelps = taxes
    )

/**
 * The built request has id and applicantAdId both 0 and no hiring process, so it carries no id of
 * its own. need becomes employerNeeds, and booking is null when the caller leaves it out.
 */
internal fun BookingRequest(
    need: EmployerNeeds,
    status: BookingRequestStatus,
    employerAd: EmployerAd,
    applicantAd: ApplicantAd,
    booking: Booking? = null,
    service: Service,
    costs: BookingCosts,
) = BookingRequest(
    id = 0,
    applicantAdId = 0,
    employerNeeds = need,
    status = status,
    employerAd = employerAd,
    applicantAd = applicantAd,
    booking = booking,
    service = service,
    hiringProcess = null,
    costs = costs
)

/**
 * The one dateTime fills both startAt and scheduledStartAt, and endAt stays null. durationInHour
 * becomes hours and durationForEmployer becomes units; for example, 2.5 and 3.0 give hours 2.5 and
 * units 3.0. correctionText and correctionStatus are not kept.
 */
internal fun BookingTimeEntry(
    correctionText: String?,
    correctionStatus: TimeEntryStatus?,
    durationInHour: Double,
    durationForEmployer: Double,
    status: TimeEntryStatus,
    dateTime: DateTime,
    bookingRequest: BookingRequest?,
) = BookingTimeEntry(
    startAt = dateTime,
    endAt = null,
    hours = durationInHour,
    status = status,
    scheduledStartAt = dateTime,
    bookingRequest = bookingRequest,
    units = durationForEmployer
)

/**
 * Wraps any Parcelable node with its cursor, and the node becomes the element.
 */
internal fun <T : Parcelable> CursorElement(cursor: String?, node: T) =
    CursorElement(cursor = cursor, element = node)

/**
 * The age is stored as the child's id, so age 4 gives a Child with id 4. gender and
 * childAdditionalNeeds are not kept, and both names stay null.
 */
internal fun Child(
    age: Int,
    ageRange: AgeRange,
    gender: Gender?,
    childAdditionalNeeds: String?,
    birthDate: DateTime?,
) = Child(id = age, ageRange = ageRange, firstName = null, lastName = null, birthDate = birthDate)

/**
 * Renames onto the model: supportPhoneNumber becomes supportPhone, allowOnlyEmployerAds becomes
 * registrationTokenNeeded, extraservices becomes subsidiaries, and the nullable aloeLogin becomes
 * the payments flag, still nullable.
 */
internal fun Company(
    id: Int,
    logo: String?,
    name: String,
    supportPhoneNumber: String?,
    freeHours: Int?,
    allowOnlyEmployerAds: Boolean,
    extraservices: List<Subsidiary>,
    aloeLogin: Boolean?,
    domain: String?,
) = Company(
    id = id,
    name = name,
    logo = logo,
    supportPhone = supportPhoneNumber,
    freeHours = freeHours,
    registrationTokenNeeded = allowOnlyEmployerAds,
    subsidiaries = extraservices,
    isDaldevelPayments = aloeLogin,
    domain = domain
)

/**
 * paymentProcessorOptionId becomes the card's alias and expiryDate its expirationDate. ccCode and
 * lastDigits are not kept, and cardProvider and country stay null.
 */
internal fun CreditCard(
    paymentProcessorOptionId: String,
    expiryDate: String?,
    ccCode: String?,
    cardType: String?,
    lastDigits: String?,
    active: Boolean?,
    currency: String?,
    cardValidity: CardValidity?,
) = CreditCard(
    alias = paymentProcessorOptionId,
    expirationDate = expiryDate,
    cardProvider = null,
    cardType = cardType,
    country = null,
    active = active,
    currency = currency,
    validity = cardValidity
)

/**
 * startDate becomes start and endDate becomes end.
 */
internal fun TimeInterval(startDate: DateTime, endDate: DateTime) = TimeInterval(start = startDate, end = endDate)

/**
 * threadElementType becomes the type, and key becomes the status.
 */
internal fun ThreadStatus(id: Int, threadElementType: ThreadElementType, key: ThreadElementStatus) =
    ThreadStatus(id = id, type = threadElementType, status = key)

/**
 * Each Optional passes through as it is, and petCareAdTypes is renamed to petCareTypes.
 */
internal fun CreatePetOwnerAdInput2(
    title: Optional<String?>,
    content: String,
    address: AddressInput,
    startDate: Optional<DateTime?>,
    timeSlots: Optional<List<AdTimeSlot2?>?>,
    petCareAdTypes: List<PetCareAdType2?>,
    petType: PetType2,
    endDate: Optional<DateTime?>,
) = CreatePetOwnerAdInput2(
    title = title,
    content = content,
    address = address,
    startDate = startDate,
    timeSlots = timeSlots,
    petCareTypes = petCareAdTypes,
    petType = petType,
    endDate = endDate
)

/**
 * Same pass-through of the Optionals, and hasRegularPayment becomes regular.
 */
internal fun HousekeepingBookingRequestInput2(
    address: AddressInput,
    startDate: DateTime,
    startTime: Optional<DateTime?>,
    endDate: Optional<DateTime?>,
    message: Optional<String?>,
    timeSlots: Optional<List<AdTimeSlot2>>,
    units: Double,
    hasRegularPayment: Boolean,
) = HousekeepingBookingRequestInput2(
    address = address,
    startDate = startDate,
    startTime = startTime,
    endDate = endDate,
    message = message,
    timeSlots = timeSlots,
    units = units,
    regular = hasRegularPayment
)

/**
 * paymentAmount becomes leftToPay, offeredAmount becomes the amount paid by promo code, and the
 * payments list is kept as bookingPayments.
 */
internal fun DeclarationBookingPaymentSummary(offeredAmount: Money, paymentAmount: Money, payments: List<Payment>) =
    DeclarationBookingPaymentSummary(
        leftToPay = paymentAmount,
        totalPaidByPromoCodeAmount = offeredAmount,
        bookingPayments = payments
    )

// ReservationPromoCodeParser hands the model's own lists (nulls cast to them) to the list parsers.
internal fun ServiceParser.parse(services: List<Service>?): List<Service> = services ?: listOf()

/**
 * A null list becomes empty, and any other list is returned as it is, with no parsing.
 */
internal fun CompanyParser.parse(companies: List<Company>?): List<Company> = companies ?: listOf()

/**
 * Reorders the arguments into the generated input's named parameters. The call is fully qualified
 * so that it reaches the generated class rather than this same-named function, whose parameters
 * have the very same names.
 */
internal fun EmployerSituationInput2(children: List<Any?>, civilStatus: CivilStatus2, incomeBrackets: List<Any?>, location: Optional<Any?>) =
    app.model.EmployerSituationInput2(
        civilStatus = civilStatus,
        incomeBrackets = incomeBrackets,
        children = children,
        location = location
    )

// search inputs

internal fun SitterSearchInput2(
    address: Optional<*>,
    distance: Optional<*>,
    photo: Optional<*>,
    gender: Optional<*>,
    availability: Optional<*>,
    credibilityBadge: Optional<*>,
    ageRange: Optional<*>,
    studyLevel: Optional<*>,
    motherTongue: Optional<*>,
    langSkills: Optional<*>,
    drivingLicence: Optional<*>,
    motorized: Optional<*>,
    smoker: Optional<*>,
    afps: Optional<*>,
    credibilityCheck: Optional<*>,
    experience: Optional<*>,
    aeRating: Optional<*>,
    aeAvailability: Optional<*>,
    averageGrade: Optional<*>,
    aeParentAdType: Optional<*>,
    specialAvailability: Optional<*>,
    skills: Optional<*>,
    prices: Optional<*>,
) = SitterSearchInput2(
    address = address,
    distance = distance,
    photo = photo,
    gender = gender,
    adAvailability = availability,
    badges = credibilityBadge,
    ageRange = ageRange,
    studyLevel = studyLevel,
    motherTongue = motherTongue,
    othersTongue = langSkills,
    driverLicense = drivingLicence,
    motorized = motorized,
    smoker = smoker,
    afps = afps,
    verified = credibilityCheck,
    experienceYears = experience,
    aE = aeRating,
    aEAvailability = aeAvailability,
    averageGrade = averageGrade,
    parentAdType = aeParentAdType,
    specialAvailability = specialAvailability,
    skills = skills,
    prices = prices
)

/**
 * Maps the pet sitter filters onto the shared search fields. For example,
 * petSitterFirstAidTraining fills aE, petSitterAvailableForEmergency fills aEAvailability,
 * petSitterMinimumGrade fills averageGrade, and petSitterExperience fills experienceYears. The ad
 * filters fill petCareTypes, petTypes, houseType, houseSurface, gardenType and walksNumber. Every
 * Optional passes through unchanged, so a filter the caller leaves absent stays absent.
 */
internal fun PetSitterSearchInput2(
    address: Optional<AddressInput?>,
    distance: Optional<Int?>,
    petSitterPhoto: Optional<Boolean?>,
    petSitterGender: Optional<GenderEnum?>,
    petSitterAvailabilities: Optional<List<AvailabilityInput2>?>,
    petSitterStudyLevel: Optional<Int?>,
    petSitterMotherTongueLanguage: Optional<Int?>,
    petSitterOtherLanguages: Optional<List<Int>?>,
    petSitterDriverLicense: Optional<Boolean?>,
    petSitterMotorized: Optional<Boolean?>,
    petSitterSmoker: Optional<Boolean?>,
    petSitterAfpsFormation: Optional<Boolean?>,
    petSitterVerified: Optional<Boolean?>,
    petSitterExperience: Optional<ExperienceAmount2?>,
    petSitterFirstAidTraining: Optional<Boolean?>,
    petSitterAvailableForEmergency: Optional<Boolean?>,
    petSitterMinimumGrade: Optional<Int?>,
    adTypes: Optional<List<PetCareAdType2>?>,
    adAnimals: Optional<List<PetType2>?>,
    adHouseType: Optional<HouseType2?>,
    adHouseSurface: Optional<HouseSurface2?>,
    adGardenSize: Optional<GardenType2?>,
    adNumberInputDailyWalk: Optional<Int?>,
) = PetSitterSearchInput2(
    address = address,
    distance = distance,
    photo = petSitterPhoto,
    gender = petSitterGender,
    adAvailability = petSitterAvailabilities,
    studyLevel = petSitterStudyLevel,
    motherTongue = petSitterMotherTongueLanguage,
    othersTongue = petSitterOtherLanguages,
    driverLicense = petSitterDriverLicense,
    motorized = petSitterMotorized,
    smoker = petSitterSmoker,
    afps = petSitterAfpsFormation,
    verified = petSitterVerified,
    experienceYears = petSitterExperience,
    aE = petSitterFirstAidTraining,
    aEAvailability = petSitterAvailableForEmergency,
    averageGrade = petSitterMinimumGrade,
    petCareTypes = adTypes,
    petTypes = adAnimals,
    houseType = adHouseType,
    houseSurface = adHouseSurface,
    gardenType = adGardenSize,
    walksNumber = adNumberInputDailyWalk
)

// costs, rates, reservation, subscription
internal fun CarerCosts(inHouse: ReservationCost?, outHouse: ReservationCost?) =
    CarerCosts(regular = inHouse, punctual = outHouse)

/**
 * inHouse becomes the regular rate and outHouse the punctual one, the same split as CarerCosts.
 */
internal fun CarerRates(inHouse: Rate?, outHouse: Rate?) = CarerRates(regular = inHouse, punctual = outHouse)

/**
 * hoursCost becomes the regular cost and dayCost the punctual one.
 */
internal fun HousekeeperCosts(hoursCost: ReservationCost?, dayCost: ReservationCost?) =
    HousekeeperCosts(regular = hoursCost, punctual = dayCost)

/**
 * average becomes the regular rate and count the punctual one.
 */
internal fun HousekeeperRates(average: Rate?, count: Rate?) = HousekeeperRates(regular = average, punctual = count)

/**
 * The per-kilometre cost becomes regular, and the cost with kilometres becomes punctual.
 */
internal fun TeacherCosts(costsGoalPerKilometer: ReservationCost?, costsGoalWithKilometers: ReservationCost?) =
    TeacherCosts(regular = costsGoalPerKilometer, punctual = costsGoalWithKilometers)

/**
 * Each of the eleven rates is kept, each in exactly one field. totalWithoutVat becomes
 * totalEffective, longTripChargesDiscount becomes helpsTotalAmount, and vatAmount becomes
 * contributionsDeductionsTotalAmount. serviceCharges and longTripCharges become the employer and
 * employee contributions, optionsAmount becomes taxCredit, and toPay becomes toPayTotal. basePrice
 * and vatPercent become the employer cost per unit before and after helps, iBANPaymentFees becomes
 * applicantSalaryPerUnit, and platformCommission becomes commissionPerUnit.
 */
internal fun ReservationCost(
    basePrice: Rate,
    longTripCharges: Rate,
    serviceCharges: Rate,
    vatAmount: Rate,
    vatPercent: Rate,
    totalWithoutVat: Rate,
    toPay: Rate,
    platformCommission: Rate,
    optionsAmount: Rate,
    iBANPaymentFees: Rate,
    longTripChargesDiscount: Rate,
) = ReservationCost(
    totalEffective = totalWithoutVat,
    helpsTotalAmount = longTripChargesDiscount,
    contributionsDeductionsTotalAmount = vatAmount,
    employerContributionsAmount = serviceCharges,
    employeeContributionsAmount = longTripCharges,
    taxCredit = optionsAmount,
    toPayTotal = toPay,
    employerCostBeforeHelpsPerUnit = basePrice,
    employerAfterHelpsCostPerUnit = vatPercent,
    applicantSalaryPerUnit = iBANPaymentFees,
    commissionPerUnit = platformCommission
)

/**
 * The promo code string becomes the description, and the schema fills the promoCode field.
 * startDate, endDate and used are not kept, both remaining amounts stay null, and isHoursPromoCode
 * is always false.
 */
internal fun UserReservationPromoCode(
    id: Int,
    status: UserReservationCodeStatus,
    startDate: DateTime?,
    endDate: DateTime?,
    promoCode: String,
    used: Boolean,
    promoCodeSchema: ReservationPromoCode,
) = UserReservationPromoCode(
    id = id,
    status = status,
    remainingCredit = null,
    remainingHours = null,
    description = promoCode,
    isHoursPromoCode = false,
    promoCode = promoCodeSchema
)

/**
 * Only the plan is kept. active and validUntil are not kept, and id and provider stay null.
 */
internal fun CustomerSubscription(active: Boolean?, validUntil: DateTime?, plan: SubscriptionPlan?) =
    CustomerSubscription(id = null, provider = null, subscriptionPlan = plan)

/**
 * period falls back to name when it is null, so name "Annual" with a null period gives period
 * "Annual". amountToPersonalize becomes originalPrice and amountAtCheckout becomes
 * discountedPrice. duration is not kept, and both booking promo fields stay null.
 */
internal fun SubscriptionPlan(
    id: String,
    name: String,
    duration: Money,
    amountAtCheckout: Money,
    amountToPersonalize: Money,
    period: String?,
) = SubscriptionPlan(
    id = id,
    period = period ?: name,
    originalPrice = amountToPersonalize,
    discountedPrice = amountAtCheckout,
    bookingPromo = null,
    applicableBookingPromo = null
)

// thread elements, job applications, interviews, current user
internal fun JobApplication(id: Int, version: String, adSummary: EmployerAd, created_at: ApplicantAd, updated_at: Discussion?) =
    JobApplication(id = id, message = version, employerAd = adSummary, applicantAd = created_at, discussion = updated_at)

/**
 * ad becomes applicantAd, and the job application is kept as it is.
 */
internal fun ApplicantAdJobApplication(ad: ApplicantAd, jobApplication: JobApplication) =
    ApplicantAdJobApplication(applicantAd = ad, jobApplication = jobApplication)

/**
 * lastTime becomes startAt and place becomes the address. discussionId is always 0, so the
 * interview links to no discussion by id.
 */
internal fun Interview(
    id: Int,
    type: InterviewType,
    status: InterviewStatus,
    lastTime: DateTime,
    place: Address?,
    employerAd: EmployerAd?,
    applicantAd: ApplicantAd?,
) = Interview(
    id = id,
    type = type,
    status = status,
    startAt = lastTime,
    address = place,
    employerAd = employerAd,
    applicantAd = applicantAd,
    discussionId = 0
)

/**
 * Interview overload of CursorElement: value becomes the element, next to its cursor.
 */
internal fun CursorElement(cursor: String?, value: Interview) = CursorElement(cursor = cursor, element = value)

// notices has no place in the model: the user's ad ids stay empty.
internal fun CurrentUser(notices: List<Any?>, employments: List<Employment>) =
    CurrentUser(adsIds = listOf(), employments = employments)

// pet ads, CESU, declaration summary, booking and ad inputs, custom time slot

// PetOwnerAdParser's item overload: the item's time slots.
internal fun PetOwnerAd(status: AdStatus?, method: AdMethod?, createdAt: DateTime, availabilities: List<TimeSlot>) =
    petOwnerAd(0, createdAt, status, method, emptyList(), availabilities, emptyList(), emptyList())

// The model keeps no update or application dates; the application flags and discussions default as
// the summary overload leaves them.
internal fun PetOwnerAd(
    adId: Int,
    status: AdStatus?,
    method: AdMethod?,
    createdAt: DateTime,
    updatedAt: DateTime,
    petAdType: PetCareAdType,
    availabilities: List<AvailabilityRequest>,
    publicApplication: Boolean = false,
    publicApplicationUpdatedAt: DateTime? = null,
    privateApplication: Boolean = false,
    privateApplicationUpdatedAt: DateTime? = null,
    discussions: List<Discussion> = emptyList(),
) = petOwnerAd(adId, createdAt, status, method, availabilities, emptyList(), discussions, listOf(petAdType))

/**
 * Shared by both PetOwnerAd builders. Everything the parsers lack is filled the same way: empty
 * title and content, no address, user or pet type, no interviews or contacted ads, and all three
 * counts 0. So two ads built here differ only in the arguments passed in.
 */
private fun petOwnerAd(
    id: Int,
    createdAt: DateTime,
    status: AdStatus?,
    method: AdMethod?,
    availabilityRequests: List<AvailabilityRequest>,
    timeSlots: List<TimeSlot>,
    discussions: List<Discussion>,
    petCareTypes: List<PetCareAdType>,
) = PetOwnerAd(
    id = id,
    title = "",
    content = "",
    address = null,
    createdAt = createdAt,
    status = status,
    method = method,
    availabilityRequests = availabilityRequests,
    user = null,
    timeSlots = timeSlots,
    discussions = discussions,
    interviews = emptyList(),
    jobApplicationCount = 0,
    applicantPendingCount = 0,
    applicantSavedCount = 0,
    contactedAd = emptyList(),
    petCareTypes = petCareTypes,
    petType = null
)

// An ISO date, or null for none.
internal fun ParentAd.Companion.getUpdatedDateTimeFromString(date: String?): DateTime? = date?.let { DateTime.parse(it) }

// A discussion of an ad's details: unread when the employer has unread messages.
internal fun Discussion(
    id: Int,
    lastMessageAt: DateTime,
    lastMessageByUserType: UserRoles,
    unreadMessageCountForEmployer: Int,
    unreadMessageCountForSitter: Int,
    hasArchived: Boolean,
    userStatus: DiscussionStatus,
) = Discussion(
    id = id,
    hasUnreadMessage = unreadMessageCountForEmployer > 0,
    status = userStatus,
    participants = emptyList(),
    messages = null
)

/**
 * createdAt is the time of the call, so two builds of the same ad differ in it. The applicant
 * comes from ApplicantParser given a null sitter user, cast so that the
 * GraphqlSitterAdSearchResult overload is chosen. ExperienceAmount is UNKNOWN, and every other
 * field is empty or null.
 */
internal fun PetSitterAd(adId: Int, availabilities: List<AvailabilityRequest>) = PetSitterAd(
    id = adId,
    title = "",
    content = "",
    address = null,
    createdAt = DateTime.now(),
    status = null,
    method = null,
    availabilityRequests = availabilities,
    user = null,
    applicant = ApplicantParser.parse(null as GraphqlSitterAdSearchResult.SitterUser?),
    experiences = emptyList(),
    experienceAmount = ExperienceAmount.UNKNOWN,
    services = emptyList(),
    petCareType = emptyList(),
    rates = null,
    costs = null
)

// The model keeps no printed date.
internal fun CesuDeclaration(
    id: Int,
    uuid: String,
    printedDate: DateTime?,
    socialWelfareStatus: SocialWelfareAdminStatus,
    socialWelfareEmployerStatus: SocialWelfareEmployerStatus,
    lastUpdate: DateTime,
    declarationAmount: Double,
    unemploymentAmount: Money,
    chargeAmount: Money,
    bookingPayments: Money,
    pensionAmount: Money,
    retirementAmount: Money,
    healthCareInsuranceAmount: Money,
    familyAllowanceAmount: Money,
    socialWelfareCrossPoints: Money,
    startDate: DateTime,
    endDate: DateTime,
    socialWelfareAmount: Double,
    paidDate: DateTime?,
    socialWelfareEmployerAmount: Money,
    totalUniformsAmount: DeclarationBookingPaymentSummary,
    monthlySocialWelfareCrossPoints: Money,
) = CesuDeclaration(
    id = id,
    name = uuid,
    comments = null,
    adminStatus = socialWelfareStatus,
    employerStatus = socialWelfareEmployerStatus,
    employerActionAt = lastUpdate,
    paidLeave = declarationAmount,
    salarySupplements = unemploymentAmount,
    severanceAllowance = chargeAmount,
    paidLeaveCompensation = bookingPayments,
    lieuOfNoticeCompensation = pensionAmount,
    dismissalCompensation = retirementAmount,
    conventionalBreakageCompensation = healthCareInsuranceAmount,
    transportAllowance = familyAllowanceAmount,
    kilometricAllowance = socialWelfareCrossPoints,
    startDate = startDate,
    endDate = endDate,
    nbOfUnits = socialWelfareAmount,
    lastAdjustmentDate = paidDate,
    monthlySalary = socialWelfareEmployerAmount,
    paymentSummary = totalUniformsAmount,
    whtAmount = monthlySocialWelfareCrossPoints
)

/**
 * Takes the end date before the start date. The named arguments still put each date into its own
 * field, and totalHours becomes units.
 */
internal fun DeclarationSummaryType(
    endDateTime: DateTime,
    startDateTime: DateTime,
    bookingPaymentType: BookingPaymentType,
    status: TimeEntryStatus,
    totalHours: Double,
) = DeclarationSummaryType(
    startDate = startDateTime,
    endDate = endDateTime,
    type = bookingPaymentType,
    status = status,
    units = totalHours
)

/**
 * Each Optional passes through unchanged, and the required child id list becomes children.
 */
internal fun CreateParentAdInput2(
    title: Optional<String?>,
    content: String,
    address: AddressInput,
    startDate: Optional<DateTime?>,
    timeSlots: Optional<List<AdTimeSlot2>>,
    startTime: Optional<DateTime?>,
    duration: Optional<Double?>,
    child: List<Int>,
    parentAdType: ParentAdType2,
    days: Optional<List<GqlDay>>,
) = CreateParentAdInput2(
    title = title,
    content = content,
    address = address,
    startDate = startDate,
    timeSlots = timeSlots,
    startTime = startTime,
    duration = duration,
    children = child,
    parentAdType = parentAdType,
    days = days
)

/**
 * adTimeSlots becomes timeSlots and adType becomes type. The daily walk and visit counts become
 * dailyWalkNumber and dailyVisitNumber, and weeklyWalkPlanning passes through.
 */
internal fun PetcareBookingRequestInput2(
    address: AddressInput,
    startDate: DateTime,
    startTime: Optional<DateTime?>,
    endDate: Optional<DateTime?>,
    message: Optional<String?>,
    adTimeSlots: Optional<List<AdTimeSlot2>>,
    adType: PetCareAdType2,
    regular: Boolean,
    numberInputDailyWalk: Optional<Int?>,
    numberInputDailyVisit: Optional<Int?>,
    weeklyWalkPlanning: Optional<List<DailyWalkInput2>>,
) = PetcareBookingRequestInput2(
    address = address,
    startDate = startDate,
    startTime = startTime,
    endDate = endDate,
    message = message,
    timeSlots = adTimeSlots,
    type = adType,
    regular = regular,
    dailyWalkNumber = numberInputDailyWalk,
    dailyVisitNumber = numberInputDailyVisit,
    weeklyWalkPlanning = weeklyWalkPlanning
)

/**
 * Like CreateParentAdInput2, but every field, content and address included, is an Optional that
 * passes through unchanged, and child becomes children.
 */
internal fun UpdateParentAdInput2(
    title: Optional<String?>,
    content: Optional<String?>,
    address: Optional<AddressInput?>,
    startDate: Optional<DateTime?>,
    timeSlots: Optional<List<AdTimeSlot2>?>,
    startTime: Optional<DateTime?>,
    duration: Optional<Double?>,
    child: Optional<List<Int>?>,
    parentAdType: Optional<ParentAdType2?>,
    days: Optional<List<GqlDay>?>,
) = UpdateParentAdInput2(
    title = title,
    content = content,
    address = address,
    startDate = startDate,
    timeSlots = timeSlots,
    startTime = startTime,
    duration = duration,
    children = child,
    parentAdType = parentAdType,
    days = days
)
