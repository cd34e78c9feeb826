/*
 * Defines an Apollo mutation that logs in with an email and password and returns the same
 * LoginResponse fragment tree as the access-token login. serializeVariables writes mail and
 * password, and document() passes them to the server's login field as username and password.
 * adapter() reads the reply into Data.login, which pairs the __typename with a LoginResponse2.
 * rootField() takes its selections from LoginMutation.operations, and equality and hashing use
 * both credentials.
 */
package app.login2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.LoginResponse2
import app.graphql.adapter2.LoginDataAdapter
import app.graphql.adapter2.LoginInputAdapter
import app.graphql.user.LoginMutation
import app.model.MutationType

class MailPwdLoginMutation(
  val mail: String,
  val password: String
) : Mutation<MailPwdLoginMutation.Data> {
  /**
   * LoginDataAdapter turns the response's data object into Data, and obj() wraps it to read a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = LoginDataAdapter.obj()

  override fun document(): String = Companion.document()

  /**
   * Fixed operation hash returned as-is; nothing here derives it from document(), so the two stay
   * in step only by hand.
   */
  override fun id(): String = "bbfe0881c1b82fb3b55e1ff2e90b2c07f6f3f82f8d4e7ba23e1f06948fa6a481"

  /**
   * This is the operation name from the document, which differs from the response field login;
   * Data is keyed on login, not on this name.
   */
  override fun name(): String = "mailPwdLogin"

  /**
   * Compiled description of the response: a data root on the mutation type with the selections of
   * LoginMutation.operations, kept separate from the document string.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.getMutation())
        .selections(LoginMutation.operations)
        .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // LoginInputAdapter receives the whole mutation and must emit mail and password under the
    // $mail and $password names that document() declares as non-null strings.
    LoginInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MailPwdLoginMutation) return false
    if (mail != other.mail) return false
    if (password != other.password) return false
    return true
  }

  /**
   * The hash is mail hash * 31 + password hash, matching equals, which compares both fields; for
   * example, hashes 1 and 4 give 35.
   */
  override fun hashCode(): Int = (mail.hashCode()*31+password.hashCode())

  override fun toString(): String = "MailPwdLoginMutation(mail=$mail, password=$password)"

  companion object {
    /**
     * Uses the same fragment set as the access-token login, but the root field is login(username:,
     * password:), fed from the $mail and $password variables, and its key in the reply is login.
     */
    fun document(): String = "mutation mailPwdLogin(\$mail: String!, \$password: String!) { login(username: \$mail, password: \$password) { __typename ...LoginResponse } }  fragment PhoneFormatFragment on PhoneFormat { id country prefix }  fragment ProfilePictures on Photos { thumbnail large normal }  fragment AddressInfo on Address { globalId street name countryCode zipCode city country latitude longitude }  fragment Nationality on Nationality { id name }  fragment Rate on Rate { amount currencyCode timeUnit }  fragment Money on Money { amount currencyCode }  fragment PremiumSubscriptionTypeFragment on PremiumSubscriptionType { id price { __typename ...Money } duration currency }  fragment PremiumSubscriptionFragment on PremiumSubscription { id startDate endDate renewal cancellable type { __typename ...PremiumSubscriptionTypeFragment } }  fragment UserProfile on User { id firstName lastName birthDate phoneE164 phoneVerified phone phoneFormat { __typename ...PhoneFormatFragment } roles locale email employer hasAd freeDaysEndDate gender { id name } photos { __typename ...ProfilePictures } address { __typename ...AddressInfo } nationality { __typename ...Nationality } subscription { id startDate endDate renewal cancellable type { duration } transactions { id paymentSystem price { __typename ...Rate } createdAt } } premiumSubscription { __typename ...PremiumSubscriptionFragment } isPremium enabled createdAt }  fragment Company on Company { id logo name supportPhone freeHours domain }  fragment Child on Child { id ageRange }  fragment RevenueRange on RevenueRange { index minAmount maxAmount }  fragment CreditCard on CreditCard { alias active currency expirationDate cardType validity }  fragment EmployerProfile on Employer { __typename ...UserProfile company { __typename ...Company } children { __typename ...Child } indexOfRevenues { __typename ...RevenueRange } creditCard { __typename ...CreditCard } numberOfRevenues freeAnswerRemaining freeFirstMessagesRemaining reservations { count } ads { id method type } cesuCredentials { id externalId birthDate } pajemploiCredentials { id externalId birthDate } autologToken }  fragment ReviewOwner on User { globalId id firstName lastName photos { __typename ...ProfilePictures } }  fragment Review on UserGrade { generalGrade seriousGrade dynamismGrade punctualityGrade createdAt content owner { __typename ...ReviewOwner } experienceName }  fragment UserGrade on CursorUserGradeResult { count average edges { node { __typename ...Review } } }  fragment ApplicantBadges on Applicant { isVerified aeStatuses: AEStatuses { childcare petcare housekeeping tutoring elderlycare } roles }  fragment ApplicantProfile on Applicant { __typename ...UserProfile favorite isVerified grades { __typename ...UserGrade } ...ApplicantBadges }  fragment LoginResponse on LoginResponse { user { __typename ... on Employer { __typename ...EmployerProfile } ... on Applicant { __typename ...ApplicantProfile } autologToken } token refreshToken }"
  }

  /**
   * Response root. login is nullable, so callers must handle a data object whose login field is
   * null.
   */
  class Data(
    val login: Login?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (login != other.login) return false
      return true
    }

    override fun hashCode(): Int = login?.hashCode() ?: 0

    override fun toString(): String = "Data(login=$login)"
  }

  /**
   * Value of the login field: the concrete __typename and the LoginResponse fragment data read
   * from the same JSON object.
   */
  class Login(
    val __typename: String,
    val loginResponse: LoginResponse2
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Login) return false
      if (__typename != other.__typename) return false
      if (loginResponse != other.loginResponse) return false
      return true
    }

    override fun hashCode(): Int = (__typename.hashCode()*31+loginResponse.hashCode())

    override fun toString(): String = "Login(__typename=$__typename, loginResponse=$loginResponse)"
  }
}
