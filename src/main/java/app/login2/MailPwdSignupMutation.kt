/*
 * Defines a GraphQL mutation that signs up a user with email, names and password, always sending
 * userBaseType EMPLOYER to registerUserRegular. The constructor holds the operation variables.
 * serializeVariables passes the whole object to RegisterUserInputAdapter, which writes them as
 * JSON. The response is read back through RegisterUserDataAdapter into Data. rootField takes its
 * selection tree from RegisterUserMutation.operations, and document() returns the query text from
 * the companion. equals and hashCode cover all ten variables, so two instances with the same
 * inputs compare equal.
 */
package app.login2

import app.graphql.adapter.LoginResponse2
import app.graphql.adapter2.RegisterUserDataAdapter
import app.graphql.adapter2.RegisterUserInputAdapter
import app.graphql.user.RegisterUserMutation
import app.model.AddressInput
import app.model.CompanyInput
import app.model.MutationType
import app.model.ServiceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The four plain String properties match the non-null String! variables in the document. The
 * Optional ones default to Optional.Absent, which is a different value from
 * Optional.Present(null), so the two compare unequal in equals.
 */
class MailPwdSignupMutation(
    public val email: String,
    public val firstname: String,
    public val lastname: String,
    public val pwd: String,
    public val phone: Optional<String?> = Optional.Absent,
    public val phoneFormat: Optional<String?> = Optional.Absent,
    public val address: Optional<AddressInput?> = Optional.Absent,
    public val company: Optional<CompanyInput?> = Optional.Absent,
    public val locale: Optional<Int?> = Optional.Absent,
    public val service: Optional<ServiceType?> = Optional.Absent,
) : Mutation<MailPwdSignupMutation.Data> {
    /**
     * obj() wraps the data adapter as an object adapter. Its result is a Data whose
     * registerUserRegular may be null.
     */
    public override fun adapter(): Adapter<Data> = RegisterUserDataAdapter.obj()

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter is handed this instance and reads its properties, so renaming or retyping a
        // constructor property must be matched there.
        RegisterUserInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The selections here describe the same response shape as the document text, so the two must
     * be changed together.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.getMutation())
        .selections(RegisterUserMutation.operations)
        .build()

    /**
     * A fixed identifier string. It is not derived from document here, so editing the query text
     * leaves it unchanged.
     */
    public override fun id(): String = "42c7441e5df05635a5d77a0a9f2f71642bcb58aebbfa9198212ae064a7f6d7ab"

    public override fun document(): String = Document.document

    /**
     * Same name as the operation declared in the document text.
     */
    public override fun name(): String = "mailPwdSignup"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MailPwdSignupMutation) return false

        // service is compared first even though it is declared last. The order of these checks
        // does not change the result.
        if (service != other.service) return false

        if (email != other.email) return false

        if (firstname != other.firstname) return false

        if (lastname != other.lastname) return false

        if (pwd != other.pwd) return false

        if (phone != other.phone) return false

        if (phoneFormat != other.phoneFormat) return false

        if (address != other.address) return false

        if (company != other.company) return false

        if (locale != other.locale) return false

        return true
    }

    /**
     * Folds each property's hash with a multiplier of 31, in the same field order as equals, and
     * Int overflow simply wraps. Starting from 0, after service s the result is s, and after email
     * e it is 31*s + e.
     */
    public override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + service.hashCode()
        __result = 31 * __result + email.hashCode()
        __result = 31 * __result + firstname.hashCode()
        __result = 31 * __result + lastname.hashCode()
        __result = 31 * __result + pwd.hashCode()
        __result = 31 * __result + phone.hashCode()
        __result = 31 * __result + phoneFormat.hashCode()
        __result = 31 * __result + address.hashCode()
        __result = 31 * __result + company.hashCode()
        __result = 31 * __result + locale.hashCode()
        return __result
    }

    /**
     * Prints every constructor property in the same order that equals checks them.
     */
    public override fun toString(): String = "MailPwdSignupMutation(service=$service, email=$email, firstname=$firstname, lastname=$lastname, pwd=$pwd, phone=$phone, phoneFormat=$phoneFormat, address=$address, company=$company, locale=$locale)"

    public companion object Document {
        /**
         * ${'$'} inserts a literal dollar sign, so GraphQL variables are not read as Kotlin
         * templates. The getter rebuilds the string on each access. phone and phoneFormat are
         * nested into one phone object. The LoginResponse fragment picks profile fields through
         * inline fragments on Employer or Applicant.
         */
        public val document: String
            get() = "mutation mailPwdSignup(${'$'}service: ServiceEnum, ${'$'}email: String!, ${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}pwd: String!, ${'$'}phone: String, ${'$'}phoneFormat: ID, ${'$'}address: AddressInput, ${'$'}company: CompanyInput, ${'$'}locale: Int) { registerUserRegular(userBaseType: EMPLOYER, baseService: ${'$'}service, userRegistrationInput: { firstName: ${'$'}firstname lastName: ${'$'}lastname email: ${'$'}email plainPassword: ${'$'}pwd phone: { phone: ${'$'}phone phoneFormat: ${'$'}phoneFormat }  address: ${'$'}address company: ${'$'}company locale: ${'$'}locale } ) { __typename ...LoginResponse } }  fragment PhoneFormatFragment on PhoneFormat { id country prefix }  fragment ProfilePictures on Photos { thumbnail large normal }  fragment AddressInfo on Address { globalId street name countryCode zipCode city country latitude longitude }  fragment Nationality on Nationality { id name }  fragment Rate on Rate { amount currencyCode timeUnit }  fragment Money on Money { amount currencyCode }  fragment PremiumSubscriptionTypeFragment on PremiumSubscriptionType { id price { __typename ...Money } duration currency }  fragment PremiumSubscriptionFragment on PremiumSubscription { id startDate endDate renewal cancellable type { __typename ...PremiumSubscriptionTypeFragment } }  fragment UserProfile on User { id firstName lastName birthDate phoneE164 phoneVerified phone phoneFormat { __typename ...PhoneFormatFragment } roles locale email employer hasAd freeDaysEndDate gender { id name } photos { __typename ...ProfilePictures } address { __typename ...AddressInfo } nationality { __typename ...Nationality } subscription { id startDate endDate renewal cancellable type { duration } transactions { id paymentSystem price { __typename ...Rate } createdAt } } premiumSubscription { __typename ...PremiumSubscriptionFragment } isPremium enabled createdAt }  fragment Company on Company { id logo name supportPhone freeHours domain }  fragment Child on Child { id ageRange }  fragment RevenueRange on RevenueRange { index minAmount maxAmount }  fragment CreditCard on CreditCard { alias active currency expirationDate cardType validity }  fragment EmployerProfile on Employer { __typename ...UserProfile company { __typename ...Company } children { __typename ...Child } indexOfRevenues { __typename ...RevenueRange } creditCard { __typename ...CreditCard } numberOfRevenues freeAnswerRemaining freeFirstMessagesRemaining reservations { count } ads { id method type } cesuCredentials { id externalId birthDate } pajemploiCredentials { id externalId birthDate } autologToken }  fragment ReviewOwner on User { globalId id firstName lastName photos { __typename ...ProfilePictures } }  fragment Review on UserGrade { generalGrade seriousGrade dynamismGrade punctualityGrade createdAt content owner { __typename ...ReviewOwner } experienceName }  fragment UserGrade on CursorUserGradeResult { count average edges { node { __typename ...Review } } }  fragment ApplicantBadges on Applicant { isVerified aeStatuses: AEStatuses { childcare petcare housekeeping tutoring elderlycare } roles }  fragment ApplicantProfile on Applicant { __typename ...UserProfile favorite isVerified grades { __typename ...UserGrade } ...ApplicantBadges }  fragment LoginResponse on LoginResponse { user { __typename ... on Employer { __typename ...EmployerProfile } ... on Applicant { __typename ...ApplicantProfile } autologToken } token refreshToken }"
    }

    /**
     * Holds the returned __typename and the LoginResponse fragment fields as LoginResponse2.
     */
    public data class RegisterUserRegular(
        public val __typename: String,
        public val loginResponse: LoginResponse2
    )

    /**
     * registerUserRegular is nullable, so callers must handle a response where the field came back
     * null.
     */
    public data class Data(
        public val registerUserRegular: RegisterUserRegular?
    ) : Mutation.Data
}
