/*
 * Builds Employer values from several GraphQL result types. Only the EmployerProfile overload maps
 * real data: it takes the account fields from UserParser and fills the employer fields through the
 * nested parsers for children, revenues, company, card, ads and credentials. The other three
 * overloads return fixed defaults, with birthDate set to the current time. Each call is
 * independent and no state is kept.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.EmployerProfile
import app.graphql.adapter.RevenueRange2

import employerinput.EmployerInput

import com.garveno.backendlibrary.models.Employer
import com.garveno.backendlibrary.models.enums.NumberOfRevenues

import app.graphql.userAccount.EmployerMinimalData

import employerdata.EmployerPartialData

import org.joda.time.DateTime

/**
 * A stateless object; all four overloads take a nullable argument and return a non-null Employer.
 */
internal object EmployerParser {
    fun parse(employer: EmployerProfile?): Employer {
        // A null profile still goes through UserParser with a null userProfile, so the id and all
        // account fields below come from whatever that parser returns for missing data.
        val user = UserParser.parse(employer?.userProfile)
        // Every account field is copied one to one from the parsed user. The employer-level fields
        // read the profile with safe calls, so a null profile gives null credentials and token and
        // zero reservations. Phone employments are parsed from an empty list whatever the input,
        // and children skip null entries and entries with no child.
        return Employer(
            id = user.id,
            firstName = user.firstName,
            lastName = user.lastName,
            birthDate = user.birthDate,
            phoneE164 = user.phoneE164,
            phone = user.phone,
            phoneFormat = user.phoneFormat,
            phoneVerified = user.phoneVerified,
            roles = user.roles,
            locale = user.locale,
            email = user.email,
            isEmployer = user.isEmployer,
            photos = user.photos,
            address = user.address,
            premium = user.isPremium,
            hasAd = user.hasAd,
            enabled = user.enabled,
            createdAt = user.createdAt,
            nationality = user.nationality,
            subscription = user.subscription,
            premiumSubscription = user.premiumSubscription,
            gender = user.gender,
            freeDaysEndDate = user.freeDaysEndDate,
            autologToken = employer?.autologToken,
            phoneEmployments = EmploymentParser.parsePhoneEmployments(emptyList()),
            children = ChildrenParser.parse(employer?.children?.mapNotNull { it?.child }),
            numberOfRevenues = NumberOfRevenuesParser.parse(employer?.numberOfRevenues),
            revenueRange = RevenueRangeParser.parse(employer?.indexOfRevenues?.revenueRange),
            company = if (employer?.company?.company != null) {
                // The null check on employer?.company?.company lets this branch use the chain
                // without safe calls. The card field below follows the same pattern, and each
                // yields null when its nested object is missing.
                CompanyParser.parse(employer.company.company)
            } else null,
            creditCard = if (employer?.creditCard?.creditCard != null) CreditCardParser.parse(
                employer.creditCard.creditCard
            ) else null,
            freeFirstMessagesRemaining = employer?.freeFirstMessagesRemaining,
            freeAnswersRemaining = employer?.freeAnswerRemaining,
            numberOfReservations = employer?.reservations?.count ?: 0,
            parentAd = ParentAdParser.parseUserDetail(employer?.ads?.filterNotNull()),
            cesuCredentials = CesuCredentialsParser.parse(employer?.cesuCredentials),
            pajemploiCredentials = PajemploiCredentialsParser.parse(employer?.pajemploiCredentials)
        )
    }


    /**
     * Returns defaults only, with isEmployer true. Phone employments and number of revenues come
     * from their parsers called with null, unlike the EmployerMinimalData overload, which sets an
     * empty list and UNKNOWN directly.
     */
    fun parse(employer: EmployerInput?) =
        Employer(
            id = 0,
            firstName = "",
            lastName = "",
            birthDate = DateTime.now(),
            phoneE164 = "",
            phone = null,
            phoneFormat = null,
            phoneVerified = false,
            roles = emptyList(),
            locale = "",
            email = "",
            isEmployer = true,
            photos = PhotosParser.parse(null),
            address = AddressParser.parse(null),
            premium = false,
            hasAd = false,
            enabled = false,
            createdAt = null,
            nationality = null,
            subscription = null,
            premiumSubscription = null,
            gender = null,
            freeDaysEndDate = null,
            autologToken = null,
            phoneEmployments = EmploymentParser.parsePhoneEmployments(null),
            children = emptyList(),
            numberOfRevenues = NumberOfRevenuesParser.parse(null),
            revenueRange = null,
            company = null,
            creditCard = null,
            freeFirstMessagesRemaining = null,
            freeAnswersRemaining = null,
            numberOfReservations = 0,
            parentAd = emptyList(),
            cesuCredentials = null,
            pajemploiCredentials = null
        )

    /**
     * Returns defaults only. The cast to RevenueRange2? fixes the parameter type for the bare
     * null, and revenueRange here is that parser's result for null rather than a plain null.
     */
    fun parse(employer: EmployerMinimalData?) =
        Employer(
            id = 0,
            firstName = "",
            lastName = "",
            birthDate = DateTime.now(),
            phoneE164 = "",
            phone = null,
            phoneFormat = null,
            phoneVerified = false,
            roles = emptyList(),
            locale = "",
            email = "",
            isEmployer = true,
            photos = PhotosParser.parse(null),
            address = AddressParser.parse(null),
            premium = false,
            hasAd = false,
            enabled = false,
            createdAt = null,
            nationality = null,
            subscription = null,
            premiumSubscription = null,
            gender = null,
            freeDaysEndDate = null,
            autologToken = null,
            phoneEmployments = emptyList(),
            children = emptyList(),
            numberOfRevenues = NumberOfRevenues.UNKNOWN,
            revenueRange = RevenueRangeParser.parse(null as RevenueRange2?),
            company = null,
            creditCard = null,
            freeFirstMessagesRemaining = null,
            freeAnswersRemaining = null,
            numberOfReservations = 0,
            parentAd = emptyList(),
            cesuCredentials = null,
            pajemploiCredentials = null
        )

    /**
     * Returns defaults only, and is the single overload that sets isEmployer to false.
     * revenueRange is null and birthDate is the time of the call.
     */
    fun parse(employer: EmployerPartialData?) =
        Employer(
            id = 0,
            firstName = "",
            lastName = "",
            birthDate = DateTime.now(),
            phoneE164 = "",
            phone = null,
            phoneFormat = null,
            phoneVerified = false,
            roles = emptyList(),
            locale = "",
            email = "",
            isEmployer = false,
            photos = PhotosParser.parse(null),
            address = AddressParser.parse(null),
            premium = false,
            hasAd = false,
            enabled = false,
            createdAt = null,
            nationality = null,
            subscription = null,
            premiumSubscription = null,
            gender = null,
            freeDaysEndDate = null,
            autologToken = null,
            phoneEmployments = emptyList(),
            children = emptyList(),
            numberOfRevenues = NumberOfRevenues.UNKNOWN,
            revenueRange = null,
            company = null,
            creditCard = null,
            freeFirstMessagesRemaining = null,
            freeAnswersRemaining = null,
            numberOfReservations = 0,
            parentAd = emptyList(),
            cesuCredentials = null,
            pajemploiCredentials = null
        )
}
