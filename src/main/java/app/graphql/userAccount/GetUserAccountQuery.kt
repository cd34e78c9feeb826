/*
 * Defines a GraphQL query with no variables that fetches the current user, selecting every field
 * through the EmployerProfile fragment and the fragments it spreads. The request is built from
 * document(), id() and name(). adapter() turns the response into UserAccountData, and rootField()
 * describes the selection tree under "data". Equality and hashing depend only on the class, so
 * every instance stands for the same request.
 */
package app.graphql.userAccount

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.EmployerProfile
import app.model.QueryType
import currentuser.CurrentUserFieldAdapter
import selections.ResponseConditions

class GetUserAccountQuery : Query<GetUserAccountQuery.UserAccountData> {
    companion object {
        /**
         * The getter builds the same text on every read. The operation comes first, then the
         * fragments it spreads. EmployerProfile pulls in UserProfile, Company, Child, RevenueRange
         * and CreditCard, and these in turn use PhoneFormat, ProfilePictures, AddressInfo,
         * Nationality, Rate, Money and the premium fragments. Each spread is paired with
         * __typename so the response carries the concrete type.
         */
        val QUERY_DOCUMENT: String
            get() = "query getUserAccount { currentUser { __typename ...EmployerProfile } }  fragment PhoneFormatFragment on PhoneFormat { id country prefix }  fragment ProfilePictures on Photos { thumbnail large normal }  fragment AddressInfo on Address { globalId street name countryCode zipCode city country latitude longitude }  fragment Nationality on Nationality { id name }  fragment Rate on Rate { amount currencyCode timeUnit }  fragment Money on Money { amount currencyCode }  fragment PremiumSubscriptionTypeFragment on PremiumSubscriptionType { id price { __typename ...Money } duration currency }  fragment PremiumSubscriptionFragment on PremiumSubscription { id startDate endDate renewal cancellable type { __typename ...PremiumSubscriptionTypeFragment } }  fragment UserProfile on User { id firstName lastName birthDate phoneE164 phoneVerified phone phoneFormat { __typename ...PhoneFormatFragment } roles locale email employer hasAd freeDaysEndDate gender { id name } photos { __typename ...ProfilePictures } address { __typename ...AddressInfo } nationality { __typename ...Nationality } subscription { id startDate endDate renewal cancellable type { duration } transactions { id paymentSystem price { __typename ...Rate } createdAt } } premiumSubscription { __typename ...PremiumSubscriptionFragment } isPremium enabled createdAt }  fragment Company on Company { id logo name supportPhone freeHours domain }  fragment Child on Child { id ageRange }  fragment RevenueRange on RevenueRange { index minAmount maxAmount }  fragment CreditCard on CreditCard { alias active currency expirationDate cardType validity }  fragment EmployerProfile on Employer { __typename ...UserProfile company { __typename ...Company } children { __typename ...Child } indexOfRevenues { __typename ...RevenueRange } creditCard { __typename ...CreditCard } numberOfRevenues freeAnswerRemaining freeFirstMessagesRemaining reservations { count } ads { id method type } cesuCredentials { id externalId birthDate } pajemploiCredentials { id externalId birthDate } autologToken }"
    }

    /**
     * obj() wraps the current-user adapter as an object adapter, and that adapter reads the "data"
     * object into UserAccountData.
     */
    override fun adapter(): Adapter<UserAccountData> = CurrentUserFieldAdapter.obj()

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * The root field is named "data" on the query type, and its child selections come from
     * ResponseConditions.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.query).selections(ResponseConditions.conditions()).build()

    /**
     * A fixed operation id string that can be sent to identify this query in place of the full
     * document.
     */
    override fun id(): String = "1afcc644f1269fd16cdf7de9ef185981e19c3fac94a577f8da5392e569f69e4a"

    override fun document(): String = QUERY_DOCUMENT

    /**
     * Only the runtime class is compared, because there are no variables. Any two
     * GetUserAccountQuery instances are equal, while a subclass instance is not, since its
     * javaClass differs.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetUserAccountQuery::class.java

    override fun name(): String = "getUserAccount"

    /**
     * Kept consistent with equals, so every instance returns the hash of the class object.
     */
    override fun hashCode(): Int = GetUserAccountQuery::class.hashCode()

    /**
     * Holds the concrete __typename together with the EmployerProfile fragment data, which is
     * nullable.
     */
    data class CurrentUser2(
        val `__typename`: String,
        val employerProfile: EmployerProfile?
    )

    /**
     * Top-level result. currentUser is nullable, so callers must handle a response without a user.
     */
    data class UserAccountData(
        val currentUser: CurrentUser2?
    ) : Query.Data
}
