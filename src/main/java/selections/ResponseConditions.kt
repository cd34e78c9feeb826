/*
 * Describes as Apollo compiled selections everything the getUserAccount query reads about
 * currentUser. The root field has the interface type User, so after __typename every field sits
 * behind an Employer fragment. That fragment holds the shared profile, read through a nested User
 * fragment whose possible types are Applicant and Employer, and then Employer fields such as
 * company, children, revenues, credit card, ads and two sets of credentials. The type objects are
 * private values built once and shared by each call to conditions(), which returns a new tree
 * every time. Object fields read through a fragment also select __typename so their type condition
 * can be matched, and the rest list their fields directly.
 */
package selections

import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree of the getUserAccount document, as the response is normalized into the cache.
 */
object ResponseConditions {
  /**
   * This is the item type of the ads list. Each item selects id, method and type directly, with no
   * __typename, and both the list and its items are nullable.
   */
  private val adType = ObjectType.Builder("Ad").build()
  /**
   * The address is read through an Address fragment. Besides its text parts it selects globalId as
   * an ID and latitude and longitude as nullable floats.
   */
  private val addressType = ObjectType.Builder("Address").build()
  /**
   * Children come as a nullable list whose items go through a Child fragment with only id and
   * ageRange.
   */
  private val childType = ObjectType.Builder("Child").build()
  /**
   * Company sits directly in the Employer fragment, beside the User fragment. Among its nullable
   * fields are supportPhone, freeHours (an Int) and domain.
   */
  private val companyType = ObjectType.Builder("Company").build()
  /**
   * cesuCredentials and pajemploiCredentials share this type and both select id, externalId and
   * birthDate. Their different response keys keep the two objects apart in the result.
   */
  private val credentialsType = ObjectType.Builder("Credentials").build()
  /**
   * The credit card is read through a CreditCard fragment. All its fields are nullable strings
   * except the boolean active, and expirationDate is a plain string, not a date scalar.
   */
  private val creditCardType = ObjectType.Builder("CreditCard").build()
  /**
   * This date-time custom scalar is mapped to kotlin.Any. It is used for freeDaysEndDate, the
   * user's createdAt and each transaction's createdAt.
   */
  private val dateTimeType = CustomScalarType("DateTime", "kotlin.Any")
  /**
   * This date-only scalar is also mapped to kotlin.Any. It is used for the user's birthDate, the
   * start and end dates of both subscriptions and the credentials' birthDate.
   */
  private val dateType = CustomScalarType("Date", "kotlin.Any")
  /**
   * Gender is the one profile object inside the User fragment selected without __typename or a
   * fragment, and it gives only id and name.
   */
  private val genderType = ObjectType.Builder("Gender").build()
  /**
   * Money is used only for the price of the premium subscription's type, where it selects amount
   * and currencyCode.
   */
  private val moneyType = ObjectType.Builder("Money").build()
  /**
   * Nationality is read through its own fragment with an id and a name, both nullable.
   */
  private val nationalityType = ObjectType.Builder("Nationality").build()
  /**
   * The phone format gives id, country and prefix. It sits beside the profile's phone and
   * phoneE164 strings and its non-null phoneVerified flag.
   */
  private val phoneFormatType = ObjectType.Builder("PhoneFormat").build()
  /**
   * Photos are read through a Photos fragment with three nullable strings: thumbnail, large and
   * normal.
   */
  private val photosType = ObjectType.Builder("Photos").build()
  /**
   * The premium subscription repeats the subscription's id, dates, renewal and cancellable fields.
   * It reads its type through a fragment with more fields.
   */
  private val premiumSubscriptionType = ObjectType.Builder("PremiumSubscription").build()
  /**
   * Two fields share this type. subscription.type selects only duration with no __typename, while
   * premiumSubscription.type goes through a fragment with id, a Money price, duration and
   * currency.
   */
  private val premiumSubscriptionTypeType = ObjectType.Builder("PremiumSubscriptionType").build()
  /**
   * Rate adds timeUnit to the amount and currencyCode that Money has. It is used only for a
   * subscription transaction's price.
   */
  private val rateType = ObjectType.Builder("Rate").build()
  /**
   * Reservations select only count, with no id or __typename.
   */
  private val reservationsType = ObjectType.Builder("Reservations").build()
  /**
   * RevenueRange gives indexOfRevenues its index and its min and max amounts as nullable floats.
   * numberOfRevenues is a separate Int field on the Employer fragment.
   */
  private val revenueRangeType = ObjectType.Builder("RevenueRange").build()
  /**
   * This is the element type of the transactions list under subscription. Each item gives id,
   * paymentSystem, a Rate price and createdAt.
   */
  private val subscriptionTransactionType = ObjectType.Builder("SubscriptionTransaction").build()
  /**
   * The subscription object is selected directly, without a fragment or __typename, unlike
   * premiumSubscription.
   */
  private val subscriptionType = ObjectType.Builder("Subscription").build()
  /**
   * currentUser is typed by this interface, so its concrete __typename decides which fragments
   * apply. With __typename "Applicant" the outer Employer fragment does not match and only
   * __typename is selected, while "Employer" opens both the Employer and the User fragments.
   */
  private val userType = InterfaceType.Builder("User").build()

  /**
   * Only six profile fields are non-null: id (an Int), firstName, lastName, phoneVerified, locale
   * and enabled. __typename is non-null wherever it is selected, and roles is a nullable list of
   * nullable strings. The tree holds no arguments or variables, unlike the TelraNia tree with its
   * employeeId.
   */
  fun conditions(): List<CompiledSelection> = listOf(
    CompiledField.Builder("currentUser", userType).selections(listOf(
      CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
      CompiledFragment.Builder("Employer", listOf("Employer")).selections(listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("User", listOf("Applicant", "Employer")).selections(listOf(
          CompiledField.Builder("id", CompiledIntType.notNull()).build(),
          CompiledField.Builder("firstName", CompiledStringType.notNull()).build(),
          CompiledField.Builder("lastName", CompiledStringType.notNull()).build(),
          CompiledField.Builder("birthDate", dateType).build(),
          CompiledField.Builder("phoneE164", CompiledStringType).build(),
          CompiledField.Builder("phoneVerified", CompiledBooleanType.notNull()).build(),
          CompiledField.Builder("phone", CompiledStringType).build(),
          CompiledField.Builder("phoneFormat", phoneFormatType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("PhoneFormat", listOf("PhoneFormat")).selections(listOf(
              CompiledField.Builder("id", CompiledIDType).build(),
              CompiledField.Builder("country", CompiledStringType).build(),
              CompiledField.Builder("prefix", CompiledStringType).build()
            )).build()
          )).build(),
          CompiledField.Builder("roles", CompiledStringType.list()).build(),
          CompiledField.Builder("locale", CompiledStringType.notNull()).build(),
          CompiledField.Builder("email", CompiledStringType).build(),
          CompiledField.Builder("employer", CompiledBooleanType).build(),
          CompiledField.Builder("hasAd", CompiledBooleanType).build(),
          CompiledField.Builder("freeDaysEndDate", dateTimeType).build(),
          CompiledField.Builder("gender", genderType).selections(listOf(
            CompiledField.Builder("id", CompiledIDType).build(),
            CompiledField.Builder("name", CompiledStringType).build()
          )).build(),
          CompiledField.Builder("photos", photosType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("Photos", listOf("Photos")).selections(listOf(
              CompiledField.Builder("thumbnail", CompiledStringType).build(),
              CompiledField.Builder("large", CompiledStringType).build(),
              CompiledField.Builder("normal", CompiledStringType).build()
            )).build()
          )).build(),
          CompiledField.Builder("address", addressType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("Address", listOf("Address")).selections(listOf(
              CompiledField.Builder("globalId", CompiledIDType).build(),
              CompiledField.Builder("street", CompiledStringType).build(),
              CompiledField.Builder("name", CompiledStringType).build(),
              CompiledField.Builder("countryCode", CompiledStringType).build(),
              CompiledField.Builder("zipCode", CompiledStringType).build(),
              CompiledField.Builder("city", CompiledStringType).build(),
              CompiledField.Builder("country", CompiledStringType).build(),
              CompiledField.Builder("latitude", CompiledFloatType).build(),
              CompiledField.Builder("longitude", CompiledFloatType).build()
            )).build()
          )).build(),
          CompiledField.Builder("nationality", nationalityType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("Nationality", listOf("Nationality")).selections(listOf(
              CompiledField.Builder("id", CompiledIDType).build(),
              CompiledField.Builder("name", CompiledStringType).build()
            )).build()
          )).build(),
          CompiledField.Builder("subscription", subscriptionType).selections(listOf(
            CompiledField.Builder("id", CompiledIDType).build(),
            CompiledField.Builder("startDate", dateType).build(),
            CompiledField.Builder("endDate", dateType).build(),
            CompiledField.Builder("renewal", CompiledBooleanType).build(),
            CompiledField.Builder("cancellable", CompiledBooleanType).build(),
            CompiledField.Builder("type", premiumSubscriptionTypeType).selections(listOf(
              CompiledField.Builder("duration", CompiledIntType).build()
            )).build(),
            CompiledField.Builder("transactions", subscriptionTransactionType.list()).selections(listOf(
              CompiledField.Builder("id", CompiledIDType).build(),
              CompiledField.Builder("paymentSystem", CompiledStringType).build(),
              CompiledField.Builder("price", rateType).selections(listOf(
                CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                CompiledFragment.Builder("Rate", listOf("Rate")).selections(listOf(
                  CompiledField.Builder("amount", CompiledFloatType).build(),
                  CompiledField.Builder("currencyCode", CompiledStringType).build(),
                  CompiledField.Builder("timeUnit", CompiledStringType).build()
                )).build()
              )).build(),
              CompiledField.Builder("createdAt", dateTimeType).build()
            )).build()
          )).build(),
          CompiledField.Builder("premiumSubscription", premiumSubscriptionType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("PremiumSubscription", listOf("PremiumSubscription")).selections(listOf(
              CompiledField.Builder("id", CompiledIDType).build(),
              CompiledField.Builder("startDate", dateType).build(),
              CompiledField.Builder("endDate", dateType).build(),
              CompiledField.Builder("renewal", CompiledBooleanType).build(),
              CompiledField.Builder("cancellable", CompiledBooleanType).build(),
              CompiledField.Builder("type", premiumSubscriptionTypeType).selections(listOf(
                CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                CompiledFragment.Builder("PremiumSubscriptionType", listOf("PremiumSubscriptionType")).selections(listOf(
                  CompiledField.Builder("id", CompiledIDType).build(),
                  CompiledField.Builder("price", moneyType).selections(listOf(
                    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                    CompiledFragment.Builder("Money", listOf("Money")).selections(listOf(
                      CompiledField.Builder("amount", CompiledFloatType).build(),
                      CompiledField.Builder("currencyCode", CompiledStringType).build()
                    )).build()
                  )).build(),
                  CompiledField.Builder("duration", CompiledIntType).build(),
                  CompiledField.Builder("currency", CompiledStringType).build()
                )).build()
              )).build()
            )).build()
          )).build(),
          CompiledField.Builder("isPremium", CompiledBooleanType).build(),
          CompiledField.Builder("enabled", CompiledBooleanType.notNull()).build(),
          CompiledField.Builder("createdAt", dateTimeType).build()
        )).build(),
        CompiledField.Builder("company", companyType).selections(listOf(
          CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
          CompiledFragment.Builder("Company", listOf("Company")).selections(listOf(
            CompiledField.Builder("id", CompiledIDType).build(),
            CompiledField.Builder("logo", CompiledStringType).build(),
            CompiledField.Builder("name", CompiledStringType).build(),
            CompiledField.Builder("supportPhone", CompiledStringType).build(),
            CompiledField.Builder("freeHours", CompiledIntType).build(),
            CompiledField.Builder("domain", CompiledStringType).build()
          )).build()
        )).build(),
        CompiledField.Builder("children", childType.list()).selections(listOf(
          CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
          CompiledFragment.Builder("Child", listOf("Child")).selections(listOf(
            CompiledField.Builder("id", CompiledIDType).build(),
            CompiledField.Builder("ageRange", CompiledStringType).build()
          )).build()
        )).build(),
        CompiledField.Builder("indexOfRevenues", revenueRangeType).selections(listOf(
          CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
          CompiledFragment.Builder("RevenueRange", listOf("RevenueRange")).selections(listOf(
            CompiledField.Builder("index", CompiledIntType).build(),
            CompiledField.Builder("minAmount", CompiledFloatType).build(),
            CompiledField.Builder("maxAmount", CompiledFloatType).build()
          )).build()
        )).build(),
        CompiledField.Builder("creditCard", creditCardType).selections(listOf(
          CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
          CompiledFragment.Builder("CreditCard", listOf("CreditCard")).selections(listOf(
            CompiledField.Builder("alias", CompiledStringType).build(),
            CompiledField.Builder("active", CompiledBooleanType).build(),
            CompiledField.Builder("currency", CompiledStringType).build(),
            CompiledField.Builder("expirationDate", CompiledStringType).build(),
            CompiledField.Builder("cardType", CompiledStringType).build(),
            CompiledField.Builder("validity", CompiledStringType).build()
          )).build()
        )).build(),
        CompiledField.Builder("numberOfRevenues", CompiledIntType).build(),
        CompiledField.Builder("freeAnswerRemaining", CompiledIntType).build(),
        CompiledField.Builder("freeFirstMessagesRemaining", CompiledIntType).build(),
        CompiledField.Builder("reservations", reservationsType).selections(listOf(
          CompiledField.Builder("count", CompiledIntType).build()
        )).build(),
        CompiledField.Builder("ads", adType.list()).selections(listOf(
          CompiledField.Builder("id", CompiledIDType).build(),
          CompiledField.Builder("method", CompiledStringType).build(),
          CompiledField.Builder("type", CompiledStringType).build()
        )).build(),
        CompiledField.Builder("cesuCredentials", credentialsType).selections(listOf(
          CompiledField.Builder("id", CompiledIDType).build(),
          CompiledField.Builder("externalId", CompiledStringType).build(),
          CompiledField.Builder("birthDate", dateType).build()
        )).build(),
        CompiledField.Builder("pajemploiCredentials", credentialsType).selections(listOf(
          CompiledField.Builder("id", CompiledIDType).build(),
          CompiledField.Builder("externalId", CompiledStringType).build(),
          CompiledField.Builder("birthDate", dateType).build()
        )).build(),
        CompiledField.Builder("autologToken", CompiledStringType).build()
      )).build()
    )).build()
  )
}
