/*
 * Converts several GraphQL result shapes into the library's Applicant model through overloads of
 * parse, plus parseSpecific and parseList. The profile-based methods take the user fields from
 * UserParser and fill the applicant-only positions from GradeParser, AEStatusesParser and an ads
 * list, with missing flags defaulting to false. The other overloads assemble an Applicant from
 * fixed defaults and from what each sub-parser returns for null. The object holds no state, so its
 * calls need no particular order.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.ApplicantProfile as ApplicantInfo
import applicant.ApplicantOptions
import app.graphql.adapter.UserProfile
import com.garveno.backendlibrary.models.Applicant
import com.garveno.backendlibrary.models.ApplicantAd
import employee.Employee
import employeeinfo.EmployeeInfo
import fragments.GraphqlSitterAdSearchResult
import instantsearch.InstantSearchApplicant
import org.joda.time.DateTime
import reservation.GqlReservationApplicant
import useraccount.BalanceValueFragmentAdapter

object ApplicantParser {
    /**
     * Builds the applicant from applicant.userProfile via UserParser. If applicant is null, or its
     * favorite or isVerified value is null, that flag becomes false. Ads come from
     * ApplicantAdParser.parseFromIds(ids), so the default empty ids list is what gets passed when
     * the caller gives no ids.
     */
    fun parse(
        applicant: ApplicantInfo?,
        options: ApplicantOptions? = null,
        ids: List<Int> = listOf()
    ): Applicant {
        val user = UserParser.parse(applicant?.userProfile)

        return Applicant(
            user.id,
            user.firstName,
            user.lastName,
            user.birthDate,
            user.phoneE164,
            user.phone,
            null,
            false,
            user.roles,
            user.locale,
            user.email,
            user.isEmployer,
            user.photos,
            user.address,
            user.isPremium,
            user.hasAd,
            user.enabled,
            user.createdAt,
            user.nationality,
            user.subscription,
            user.premiumSubscription,
            user.gender,
            null,
            null,
            applicant?.favorite ?: false,
            GradeParser.parse(applicant?.grades?.userGrade),
            null,
            ApplicantAdParser.parseFromIds(ids),
            AEStatusesParser.parse(applicant?.aeStatuses),
            applicant?.isVerified ?: false
        )
    }

    /**
     * Builds an Applicant entirely from defaults: 0, empty strings, DateTime.now() in the fourth
     * position (so two calls give different times), an empty roles list, and the photo, address,
     * grade and AE-status parser results for null.
     */
    fun parse(applicant: GqlReservationApplicant?): Applicant = Applicant(
        0,
        "",
        "",
        DateTime.now(),
        "",
        null,
        null,
        false,
        listOf(),
        "",
        "",
        false,
        PhotosParser.parse(null),
        AddressParser.parse(null),
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        GradeParser.parse(null),
        null,
        listOf(),
        AEStatusesParser.parse(null),
        false
    )

    fun parse(applicant: BalanceValueFragmentAdapter): Applicant {
        val parser = UserParser
        // Always fails: this input is never mapped to an applicant.
        throw NullPointerException()
    }

    /**
     * A null list gives an empty list; otherwise each element goes through
     * parse(BalanceValueFragmentAdapter).
     */
    fun parseList(knownApplicants: List<BalanceValueFragmentAdapter>?): List<Applicant> =
        knownApplicants?.map {
            parse(it)
        }?.toList().orEmpty()

    /**
     * Uses the same mapping as parse(ApplicantInfo?, ...), except that the caller supplies ready
     * ApplicantAd objects, which are stored as given instead of being built from ids.
     */
    fun parseSpecific(
        applicant: ApplicantInfo?,
        options: ApplicantOptions? = null,
        applicantAds: List<ApplicantAd> = listOf(),
    ): Applicant {
        val user = UserParser.parse(applicant?.userProfile)

        return Applicant(
            user.id,
            user.firstName,
            user.lastName,
            user.birthDate,
            user.phoneE164,
            user.phone,
            null,
            false,
            user.roles,
            user.locale,
            user.email,
            user.isEmployer,
            user.photos,
            user.address,
            user.isPremium,
            user.hasAd,
            user.enabled,
            user.createdAt,
            user.nationality,
            user.subscription,
            user.premiumSubscription,
            user.gender,
            null,
            null,
            applicant?.favorite ?: false,
            GradeParser.parse(applicant?.grades?.userGrade),
            null,
            applicantAds,
            AEStatusesParser.parse(applicant?.aeStatuses),
            applicant?.isVerified ?: false
        )
    }

    /**
     * Gives the same defaults as the GqlReservationApplicant overload, except that roles come from
     * UserRolesParser.parse(null) instead of an empty list.
     */
    fun parse(user: GraphqlSitterAdSearchResult.SitterUser?): Applicant = Applicant(
        0,
        "",
        "",
        DateTime.now(),
        "",
        null,
        null,
        false,
        UserRolesParser.parse(null),
        "",
        "",
        false,
        PhotosParser.parse(null),
        AddressParser.parse(null),
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        GradeParser.parse(null),
        null,
        listOf(),
        AEStatusesParser.parse(null),
        false
    )

    /**
     * Gives the same defaults as the SitterUser overload, including roles from
     * UserRolesParser.parse(null).
     */
    fun parse(employee: Employee?): Applicant = Applicant(
        0,
        "",
        "",
        DateTime.now(),
        "",
        null,
        null,
        false,
        UserRolesParser.parse(null),
        "",
        "",
        false,
        PhotosParser.parse(null),
        AddressParser.parse(null),
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        GradeParser.parse(null),
        null,
        listOf(),
        AEStatusesParser.parse(null),
        false
    )

    /**
     * Gives the defaults of the GqlReservationApplicant overload, with an empty roles list. The
     * ads position comes from ApplicantAdParser.parseFromIds(null) instead of listOf().
     */
    fun parse(employee: EmployeeInfo?): Applicant = Applicant(
        0,
        "",
        "",
        DateTime.now(),
        "",
        null,
        null,
        false,
        listOf(),
        "",
        "",
        false,
        PhotosParser.parse(null),
        AddressParser.parse(null),
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        GradeParser.parse(null),
        null,
        ApplicantAdParser.parseFromIds(null),
        AEStatusesParser.parse(null),
        false
    )

    fun parse(applicant: InstantSearchApplicant?): Applicant {
        // Casting null to UserProfile? fixes which UserParser.parse overload is called; the user
        // fields then come from whatever that overload returns for null.
        val user = UserParser.parse(null as UserProfile?)

        // Unlike the profile-based methods, this passes user.phoneVerified in the eighth position
        // instead of false. It fills the options and ads positions from
        // UserOptionsParser.parse(null) and SitterAdParser.parse(null).
        return Applicant(
            user.id,
            user.firstName,
            user.lastName,
            user.birthDate,
            user.phoneE164,
            user.phone,
            null,
            user.phoneVerified,
            user.roles,
            user.locale,
            user.email,
            user.isEmployer,
            user.photos,
            user.address,
            user.isPremium,
            user.hasAd,
            user.enabled,
            user.createdAt,
            user.nationality,
            user.subscription,
            user.premiumSubscription,
            user.gender,
            null,
            null,
            false,
            GradeParser.parse(null),
            UserOptionsParser.parse(null),
            SitterAdParser.parse(null),
            AEStatusesParser.parse(null),
            false
        )
    }
}
