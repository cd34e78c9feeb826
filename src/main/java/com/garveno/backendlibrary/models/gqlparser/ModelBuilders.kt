package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.ApplicantAd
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
import com.garveno.backendlibrary.models.CursorElement
import com.garveno.backendlibrary.models.DeclarationBookingPaymentSummary
import com.garveno.backendlibrary.models.EmployerAd
import com.garveno.backendlibrary.models.EmployerNeeds
import com.garveno.backendlibrary.models.Gender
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
import com.garveno.backendlibrary.models.enums.Service
import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType
import com.garveno.backendlibrary.models.enums.TimeEntryStatus
import android.os.Parcelable
import app.model.AddressInput
import app.model.CivilStatus2
import app.model.AdTimeSlot2
import app.model.CreatePetOwnerAdInput2
import app.model.HousekeepingBookingRequestInput2
import app.model.PetCareAdType2
import app.model.PetType2
import com.garveno.backendlibrary.models.CesuDeclaration
import com.garveno.backendlibrary.models.DeclarationSummaryType
import com.garveno.backendlibrary.models.Discussion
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

internal fun BookingConnection(totalCount: Int, bookings: List<BookingRequest>) =
    BookingConnection(totalCount = totalCount, edges = bookings)

internal fun BookingRequestConnection(entries: List<BookingRequest>, totalEntries: Int) =
    BookingRequestConnection(totalCount = totalEntries, edges = entries)

internal fun BookingCosts(subscriptionFees: Rate, instantBookingFees: Rate, garvenoFees: Rate, taxes: Rate) =
    BookingCosts(
        unitCostAfterHelps = subscriptionFees,
        unitCost = instantBookingFees,
        totalCost = garvenoFees,
        totalCostAfterHelps = taxes
    )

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

internal fun <T : Parcelable> CursorElement(cursor: String?, node: T) =
    CursorElement(cursor = cursor, element = node)

internal fun Child(
    age: Int,
    ageRange: AgeRange,
    gender: Gender?,
    childAdditionalNeeds: String?,
    birthDate: DateTime?,
) = Child(id = age, ageRange = ageRange, firstName = null, lastName = null, birthDate = birthDate)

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

internal fun TimeInterval(startDate: DateTime, endDate: DateTime) = TimeInterval(start = startDate, end = endDate)

internal fun ThreadStatus(id: Int, threadElementType: ThreadElementType, key: ThreadElementStatus) =
    ThreadStatus(id = id, type = threadElementType, status = key)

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

internal fun DeclarationBookingPaymentSummary(offeredAmount: Money, paymentAmount: Money, payments: List<Payment>) =
    DeclarationBookingPaymentSummary(
        leftToPay = paymentAmount,
        totalPaidByPromoCodeAmount = offeredAmount,
        bookingPayments = payments
    )

// ReservationPromoCodeParser hands the model's own lists (nulls cast to them) to the list parsers.
internal fun ServiceParser.parse(services: List<Service>?): List<Service> = services ?: listOf()

internal fun CompanyParser.parse(companies: List<Company>?): List<Company> = companies ?: listOf()

internal fun EmployerSituationInput2(children: List<Any?>, civilStatus: CivilStatus2, incomeBrackets: List<Any?>, location: Optional<Any?>) =
    app.model.EmployerSituationInput2(
        civilStatus = civilStatus,
        incomeBrackets = incomeBrackets,
        children = children,
        location = location
    )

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
