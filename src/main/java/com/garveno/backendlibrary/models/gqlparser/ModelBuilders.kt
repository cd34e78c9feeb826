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
import android.os.Parcelable
import app.model.AddressInput
import app.model.CivilStatus2
import app.model.AdTimeSlot2
import app.model.CreatePetOwnerAdInput2
import app.model.HousekeepingBookingRequestInput2
import app.model.PetCareAdType2
import app.model.PetType2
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

// thread elements, job applications, interviews, current user
internal fun JobApplication(id: Int, version: String, adSummary: EmployerAd, created_at: ApplicantAd, updated_at: Discussion?) =
    JobApplication(id = id, message = version, employerAd = adSummary, applicantAd = created_at, discussion = updated_at)

internal fun ApplicantAdJobApplication(ad: ApplicantAd, jobApplication: JobApplication) =
    ApplicantAdJobApplication(applicantAd = ad, jobApplication = jobApplication)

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

internal fun CursorElement(cursor: String?, value: Interview) = CursorElement(cursor = cursor, element = value)

// notices has no place in the model: the user's ad ids stay empty.
internal fun CurrentUser(notices: List<Any?>, employments: List<Employment>) =
    CurrentUser(adsIds = listOf(), employments = employments)
