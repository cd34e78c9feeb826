/*
 * Defines an Apollo mutation that logs in with an access token and returns the LoginResponse
 * fragment for an Employer or Applicant user. Apollo calls serializeVariables to write accessToken
 * and sends document() under name() and id(). It then reads the reply through adapter() into Data,
 * whose nullable loginDaldevelPayments holds the __typename and a LoginResponse2. rootField()
 * gives the same shape as compiled selections taken from PaymentsLoginQuery. Instances hold no
 * state beyond the token, and equality and hashing rest on it alone.
 */
package app.login2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.LoginResponse2
import app.graphql.adapter2.AccessTokenInputAdapter
import app.graphql.adapter2.DaldevelPaymentsDataAdapter
import app.graphql.user.PaymentsLoginQuery as DaldevelPaymentsQuery
import app.model.MutationType

class LoginDaldevelPaymentsMutation(
  val accessToken: String
) : Mutation<LoginDaldevelPaymentsMutation.Data> {
  /**
   * Parsing of the response JSON into Data is handed to DaldevelPaymentsDataAdapter, and obj()
   * wraps it so it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = DaldevelPaymentsDataAdapter.obj()

  override fun document(): String = Companion.document()

  /**
   * Constant operation hash returned as-is; nothing here derives it from document(), so the two
   * stay in step only by hand.
   */
  override fun id(): String = "6ecb5d81948304573a332a48f69427eb77007805edb13f88cff475fba33564f2"

  /**
   * Must equal the operation name declared in document(); the response key inside data is the
   * field name, which here happens to be the same.
   */
  override fun name(): String = "loginDaldevelPayments"

  /**
   * Builds a root field named data on the mutation type. Its child selections come from
   * PaymentsLoginQuery.operations rather than from the document string, so the two must describe
   * the same fields.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.getMutation())
        .selections(DaldevelPaymentsQuery.operations)
        .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole mutation is passed to AccessTokenInputAdapter, which must write accessToken under
    // the $accessToken name that document() declares as a non-null String.
    AccessTokenInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Two mutations are equal when their tokens are equal, whatever the instance; this matches
   * hashCode, which hashes only accessToken.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginDaldevelPaymentsMutation) return false
    if (accessToken != other.accessToken) return false
    return true
  }

  override fun hashCode(): Int = accessToken.hashCode()

  override fun toString(): String = "LoginDaldevelPaymentsMutation(accessToken=$accessToken)"

  companion object {
    /**
     * GraphQL requires every spread fragment to be defined in the same document, so all the nested
     * fragments are listed here. Each spread also requests __typename so the parser can tell
     * whether LoginResponse.user is an Employer or an Applicant. The root response key
     * loginDaldevelPayments matches the property in Data.
     */
    fun document(): String = "mutation loginDaldevelPayments(\$accessToken: String!) { loginDaldevelPayments(accessToken: \$accessToken) { __typename ...LoginResponse } }  fragment PhoneFormatFragment on PhoneFormat { id country prefix }  fragment ProfilePictures on Photos { thumbnail large normal }  fragment AddressInfo on Address { globalId street name countryCode zipCode city country latitude longitude }  fragment Nationality on Nationality { id name }  fragment Rate on Rate { amount currencyCode timeUnit }  fragment Money on Money { amount currencyCode }  fragment PremiumSubscriptionTypeFragment on PremiumSubscriptionType { id price { __typename ...Money } duration currency }  fragment PremiumSubscriptionFragment on PremiumSubscription { id startDate endDate renewal cancellable type { __typename ...PremiumSubscriptionTypeFragment } }  fragment UserProfile on User { id firstName lastName birthDate phoneE164 phoneVerified phone phoneFormat { __typename ...PhoneFormatFragment } roles locale email employer hasAd freeDaysEndDate gender { id name } photos { __typename ...ProfilePictures } address { __typename ...AddressInfo } nationality { __typename ...Nationality } subscription { id startDate endDate renewal cancellable type { duration } transactions { id paymentSystem price { __typename ...Rate } createdAt } } premiumSubscription { __typename ...PremiumSubscriptionFragment } isPremium enabled createdAt }  fragment Company on Company { id logo name supportPhone freeHours domain }  fragment Child on Child { id ageRange }  fragment RevenueRange on RevenueRange { index minAmount maxAmount }  fragment CreditCard on CreditCard { alias active currency expirationDate cardType validity }  fragment EmployerProfile on Employer { __typename ...UserProfile company { __typename ...Company } children { __typename ...Child } indexOfRevenues { __typename ...RevenueRange } creditCard { __typename ...CreditCard } numberOfRevenues freeAnswerRemaining freeFirstMessagesRemaining reservations { count } ads { id method type } cesuCredentials { id externalId birthDate } pajemploiCredentials { id externalId birthDate } autologToken }  fragment ReviewOwner on User { globalId id firstName lastName photos { __typename ...ProfilePictures } }  fragment Review on UserGrade { generalGrade seriousGrade dynamismGrade punctualityGrade createdAt content owner { __typename ...ReviewOwner } experienceName }  fragment UserGrade on CursorUserGradeResult { count average edges { node { __typename ...Review } } }  fragment ApplicantBadges on Applicant { isVerified aeStatuses: AEStatuses { childcare petcare housekeeping tutoring elderlycare } roles }  fragment ApplicantProfile on Applicant { __typename ...UserProfile favorite isVerified grades { __typename ...UserGrade } ...ApplicantBadges }  fragment LoginResponse on LoginResponse { user { __typename ... on Employer { __typename ...EmployerProfile } ... on Applicant { __typename ...ApplicantProfile } autologToken } token refreshToken }"
  }

  /**
   * Top-level response object. loginDaldevelPayments is nullable, so callers must check it before
   * reading the login response.
   */
  class Data(
    val loginDaldevelPayments: LoginDaldevelPayments?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (loginDaldevelPayments != other.loginDaldevelPayments) return false
      return true
    }

    override fun hashCode(): Int = loginDaldevelPayments?.hashCode() ?: 0

    override fun toString(): String = "Data(loginDaldevelPayments=$loginDaldevelPayments)"
  }

  /**
   * Holds the mutation field's value: the concrete __typename the server reported, plus the
   * LoginResponse fragment data read from the same object.
   */
  class LoginDaldevelPayments(
    val __typename: String,
    val loginResponse: LoginResponse2
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LoginDaldevelPayments) return false
      if (__typename != other.__typename) return false
      if (loginResponse != other.loginResponse) return false
      return true
    }

    /**
     * Combines the hashes as typename hash * 31 + response hash; for example, hashes 2 and 5 give
     * 67, and Int overflow wraps silently.
     */
    override fun hashCode(): Int = (__typename.hashCode()*31+ loginResponse.hashCode())

    override fun toString(): String =
        "LoginDaldevelPayments(__typename=$__typename, loginResponse=$loginResponse)"
  }
}
