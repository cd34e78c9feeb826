/*
 * Builds, with Apollo's compiled-selection builders, the field tree that the Me query reads: the
 * user's name and contact details, the current company with its employee, that employee's single
 * card and a filtered card list, the company's branding and payment settings, and the account
 * flags. Each type descriptor is built once as a private field and shared by every branch that
 * uses it, while root() assembles the tree. Every object level selects __typename first and then a
 * fragment guarded by its possible types, so the concrete type of each object can be told apart.
 * This matters most for the Card interface.
 */
package user.profile.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree of the MeQuery document, as the response is normalized into the cache.
 */
object MeSelections {
  /**
   * Type of the nullable flags field on Me. Its fragment selects mustVerifyPhone,
   * mustChangePassword, canUpdateEmail and allowedEmailDomains. The last is a list of strings in
   * which neither the list nor its elements are wrapped in notNull, so an absent list and null
   * entries are both allowed by the selection.
   */
  private val accountFlagsType = ObjectType.Builder("AccountFlags").build()
  /**
   * Enum with three known values, used only for the orderSource field of the Card fragment. The
   * same descriptor serves all four copies of that fragment, under card and cards and, within
   * each, under StripeCard and AdyenCard.
   */
  private val cardOrderSourceType = EnumType("CardOrderSource", listOf("ORDER", "MANUAL", "EXPIRATION"))
  /**
   * Enum with seven known values, used for the status field of every Card fragment. The statuses
   * argument on cards is a separate literal list that names six of them, all but LOST_STOLEN.
   * Editing the values here does not change that list.
   */
  private val cardStatusType = EnumType("CardStatus", listOf("ACTIVE", "BLOCKED", "CANCELED", "LOST_STOLEN", "ORDERED", "PENDING_CONFIRMATION", "SHIPPED"))
  /**
   * Interface type for the nullable card field and for the cards list. The concrete object can be
   * a StripeCard or an AdyenCard, so each use selects __typename and then one fragment per
   * concrete type. Each of those fragments nests the shared Card fragment, whose possible types
   * are AdyenCard and StripeCard.
   */
  private val cardType = InterfaceType.Builder("Card").build()
  /**
   * Object type of EmployeeCompany.colorPalette. Its fragment selects nullable string shades from
   * shade50 to shade950 in steps of 50, which gives (950 − 50) / 50 + 1 = 19 fields.
   */
  private val colorPaletteType = ObjectType.Builder("ColorPalette").build()
  /**
   * Object type of Employee.pauseRange. Its fragment selects fromDate and toDate, both with the
   * Date scalar and neither marked notNull, so either end may be missing on its own.
   */
  private val dateRangeType = ObjectType.Builder("DateRange").build()
  /**
   * Custom scalar DateTime, mapped to the class name kotlin.Any. It types Card.orderDate,
   * AdyenCard.deviceRegisteredAt, and the createdAt and updatedAt of PaymentMethodConfig, all of
   * them nullable.
   */
  private val dateTimeType = CustomScalarType("DateTime", "kotlin.Any")
  /**
   * Custom scalar Date, also mapped to kotlin.Any but kept apart from DateTime. It types both ends
   * of pauseRange, Employee.suspendOn, and the expDate and shippingDate of every Card fragment.
   */
  private val dateType = CustomScalarType("Date", "kotlin.Any")
  /**
   * Object type of Employee.address. Its fragment selects a nullable UUID id and six nullable
   * address strings, the same six names that StripeAddress selects for card shipping.
   */
  private val employeeAddressType = ObjectType.Builder("EmployeeAddress").build()
  /**
   * Object type of Employee.company, separate from MeCompany. Its fragment carries the name,
   * logoUrl, provider, a single color string and the colorPalette object.
   */
  private val employeeCompanyType = ObjectType.Builder("EmployeeCompany").build()
  /**
   * Enum with four known values, used for Employee.status. The field is not wrapped in notNull.
   */
  private val employeeStatusType = EnumType("EmployeeStatus", listOf("ACTIVE", "INACTIVE", "PAUSED", "SUSPENDED"))
  /**
   * Object type of MeCompany.employee, and the largest branch of the tree. Its fragment holds
   * identity and contact fields, status and pause range, the single card, the filtered cards list,
   * activeFeatures, company and address. Its id is the only field in that fragment, besides
   * __typename, that is wrapped in notNull.
   */
  private val employeeType = ObjectType.Builder("Employee").build()
  /**
   * Enum with ten known values, used only as the element type of Employee.activeFeatures. That
   * list is nullable, and its elements are not wrapped in notNull either.
   */
  private val featureType = EnumType("Feature", listOf("DALDEVEL_SERVICES", "CLEAR_ACCOUNT_ON_SUSPEND", "DISCOVER_BENEFITS", "REWARD_STATEMENT", "ANALYTICS", "ERROR_FIXER", "ORDER_FORCE_UPDATE", "IGNORE_LACK_OF_FUNDS", "PARTNERS", "RECOMPUTE"))
  /**
   * Object type of Me.currentCompany. Its fragment mixes company fields (companyId, companyName,
   * motherCompany, logoUrl, provider, companyPublicId) with the user's place in the company
   * (employeeId, personalNumber as a plain String, employee) and the paymentMethodConfig object.
   */
  private val meCompanyType = ObjectType.Builder("MeCompany").build()
  /**
   * Type of the root field named Me, marked non-null. The field is selected under the alias me, so
   * the response key is me while the schema field name stays Me.
   */
  private val meQueriesType = ObjectType.Builder("MeQueries").build()
  /**
   * Type of the non-null me field inside the root. Its fragment holds four name and contact
   * strings, currentCompany and flags.
   */
  private val meType = ObjectType.Builder("Me").build()
  /**
   * Custom scalar NonEmptyString, mapped to kotlin.Any and used only for Employee.personalNumber.
   * MeCompany.personalNumber uses CompiledStringType instead, so the two same-named fields carry
   * different types.
   */
  private val nonEmptyStringType = CustomScalarType("NonEmptyString", "kotlin.Any")
  /**
   * Object type of MeCompany.paymentMethodConfig. Its fragment selects a nullable UUID id, the two
   * DateTime stamps, employeePaymentMethodRequired, and paymentMethodsEligibleForEmployeePart as a
   * list of PaymentMethodType.
   */
  private val paymentMethodConfigType = ObjectType.Builder("PaymentMethodConfig").build()
  /**
   * Enum with four known values, used only as the element type of
   * paymentMethodsEligibleForEmployeePart.
   */
  private val paymentMethodTypeType = EnumType("PaymentMethodType", listOf("CARD", "SEPA", "BANK_TRANSFER", "EXTERNAL_BANK_TRANSFER"))
  /**
   * Enum with two known values, used in two places: MeCompany.provider and
   * EmployeeCompany.provider. Both company views therefore read the provider through this one
   * descriptor.
   */
  private val paymentProviderType = EnumType("PaymentProvider", listOf("STRIPE", "ADYEN"))
  /**
   * Object type of each Card fragment's shippingAddress. The Adyen branches select it as well, so
   * a card of either kind has its address read with these same six string fields.
   */
  private val stripeAddressType = ObjectType.Builder("StripeAddress").build()
  /**
   * Custom scalar UUID, mapped to kotlin.Any. It is non-null for Employee.id and for every Card
   * id. It is nullable for MeCompany.employeeId, EmployeeAddress.id and PaymentMethodConfig.id.
   */
  private val uuidType = CustomScalarType("UUID", "kotlin.Any")

  /**
   * Builds a new list on every call, holding the one root selection; only the descriptors above
   * are shared between calls. The card subtree appears four times, under card and under cards, and
   * within each under StripeCard and AdyenCard, and every copy repeats the full Card fragment. The
   * Stripe copies add stripeId, and the Adyen copies add deviceRegisteredAt and deviceName. A
   * field added to one copy appears only there. On cards, returnNlast 100 and the six statuses are
   * literal arguments, not variables.
   */
  fun root(): List<CompiledSelection> = listOf(
    CompiledField.Builder("Me", meQueriesType.notNull()).alias("me").selections(listOf(
      CompiledField.Builder("me", meType.notNull()).selections(listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("Me", listOf("Me")).selections(listOf(
          CompiledField.Builder("firstName", CompiledStringType).build(),
          CompiledField.Builder("lastName", CompiledStringType).build(),
          CompiledField.Builder("email", CompiledStringType).build(),
          CompiledField.Builder("phoneNumber", CompiledStringType).build(),
          CompiledField.Builder("currentCompany", meCompanyType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("MeCompany", listOf("MeCompany")).selections(listOf(
              CompiledField.Builder("companyId", CompiledStringType).build(),
              CompiledField.Builder("companyName", CompiledStringType).build(),
              CompiledField.Builder("motherCompany", CompiledStringType).build(),
              CompiledField.Builder("employeeId", uuidType).build(),
              CompiledField.Builder("personalNumber", CompiledStringType).build(),
              CompiledField.Builder("employee", employeeType).selections(listOf(
                CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                CompiledFragment.Builder("Employee", listOf("Employee")).selections(listOf(
                  CompiledField.Builder("id", uuidType.notNull()).build(),
                  CompiledField.Builder("companyId", CompiledStringType).build(),
                  CompiledField.Builder("firstName", CompiledStringType).build(),
                  CompiledField.Builder("lastName", CompiledStringType).build(),
                  CompiledField.Builder("email", CompiledStringType).build(),
                  CompiledField.Builder("status", employeeStatusType).build(),
                  CompiledField.Builder("pauseRange", dateRangeType).selections(listOf(
                    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                    CompiledFragment.Builder("DateRange", listOf("DateRange")).selections(listOf(
                      CompiledField.Builder("fromDate", dateType).build(),
                      CompiledField.Builder("toDate", dateType).build()
                    )).build()
                  )).build(),
                  CompiledField.Builder("phoneNumber", CompiledStringType).build(),
                  CompiledField.Builder("personalNumber", nonEmptyStringType).build(),
                  CompiledField.Builder("suspendOn", dateType).build(),
                  CompiledField.Builder("card", cardType).selections(listOf(
                    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                    CompiledFragment.Builder("StripeCard", listOf("StripeCard")).selections(listOf(
                      CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                      CompiledFragment.Builder("Card", listOf("AdyenCard", "StripeCard")).selections(listOf(
                        CompiledField.Builder("id", uuidType.notNull()).build(),
                        CompiledField.Builder("last4", CompiledStringType).build(),
                        CompiledField.Builder("expMonth", CompiledIntType).build(),
                        CompiledField.Builder("expYear", CompiledIntType).build(),
                        CompiledField.Builder("status", cardStatusType).build(),
                        CompiledField.Builder("blocked", CompiledBooleanType).build(),
                        CompiledField.Builder("shippingAddress", stripeAddressType).selections(listOf(
                          CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                          CompiledFragment.Builder("StripeAddress", listOf("StripeAddress")).selections(listOf(
                            CompiledField.Builder("line1", CompiledStringType).build(),
                            CompiledField.Builder("line2", CompiledStringType).build(),
                            CompiledField.Builder("city", CompiledStringType).build(),
                            CompiledField.Builder("administrativeArea", CompiledStringType).build(),
                            CompiledField.Builder("postalCode", CompiledStringType).build(),
                            CompiledField.Builder("country", CompiledStringType).build()
                          )).build()
                        )).build(),
                        CompiledField.Builder("orderSource", cardOrderSourceType).build(),
                        CompiledField.Builder("orderDate", dateTimeType).build(),
                        CompiledField.Builder("expDate", dateType).build(),
                        CompiledField.Builder("shippingTrackingUrl", CompiledStringType).build(),
                        CompiledField.Builder("shippingDate", dateType).build()
                      )).build(),
                      CompiledField.Builder("stripeId", CompiledStringType).build()
                    )).build(),
                    CompiledFragment.Builder("AdyenCard", listOf("AdyenCard")).selections(listOf(
                      CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                      CompiledFragment.Builder("Card", listOf("AdyenCard", "StripeCard")).selections(listOf(
                        CompiledField.Builder("id", uuidType.notNull()).build(),
                        CompiledField.Builder("last4", CompiledStringType).build(),
                        CompiledField.Builder("expMonth", CompiledIntType).build(),
                        CompiledField.Builder("expYear", CompiledIntType).build(),
                        CompiledField.Builder("status", cardStatusType).build(),
                        CompiledField.Builder("blocked", CompiledBooleanType).build(),
                        CompiledField.Builder("shippingAddress", stripeAddressType).selections(listOf(
                          CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                          CompiledFragment.Builder("StripeAddress", listOf("StripeAddress")).selections(listOf(
                            CompiledField.Builder("line1", CompiledStringType).build(),
                            CompiledField.Builder("line2", CompiledStringType).build(),
                            CompiledField.Builder("city", CompiledStringType).build(),
                            CompiledField.Builder("administrativeArea", CompiledStringType).build(),
                            CompiledField.Builder("postalCode", CompiledStringType).build(),
                            CompiledField.Builder("country", CompiledStringType).build()
                          )).build()
                        )).build(),
                        CompiledField.Builder("orderSource", cardOrderSourceType).build(),
                        CompiledField.Builder("orderDate", dateTimeType).build(),
                        CompiledField.Builder("expDate", dateType).build(),
                        CompiledField.Builder("shippingTrackingUrl", CompiledStringType).build(),
                        CompiledField.Builder("shippingDate", dateType).build()
                      )).build(),
                      CompiledField.Builder("deviceRegisteredAt", dateTimeType).build(),
                      CompiledField.Builder("deviceName", CompiledStringType).build()
                    )).build()
                  )).build(),
                  CompiledField.Builder("cards", cardType.list()).arguments(listOf(CompiledArgument.Builder("returnNlast", 100).build(), CompiledArgument.Builder("statuses", listOf("ACTIVE", "ORDERED", "CANCELED", "BLOCKED", "PENDING_CONFIRMATION", "SHIPPED")).build())).selections(listOf(
                    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                    CompiledFragment.Builder("StripeCard", listOf("StripeCard")).selections(listOf(
                      CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                      CompiledFragment.Builder("Card", listOf("AdyenCard", "StripeCard")).selections(listOf(
                        CompiledField.Builder("id", uuidType.notNull()).build(),
                        CompiledField.Builder("last4", CompiledStringType).build(),
                        CompiledField.Builder("expMonth", CompiledIntType).build(),
                        CompiledField.Builder("expYear", CompiledIntType).build(),
                        CompiledField.Builder("status", cardStatusType).build(),
                        CompiledField.Builder("blocked", CompiledBooleanType).build(),
                        CompiledField.Builder("shippingAddress", stripeAddressType).selections(listOf(
                          CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                          CompiledFragment.Builder("StripeAddress", listOf("StripeAddress")).selections(listOf(
                            CompiledField.Builder("line1", CompiledStringType).build(),
                            CompiledField.Builder("line2", CompiledStringType).build(),
                            CompiledField.Builder("city", CompiledStringType).build(),
                            CompiledField.Builder("administrativeArea", CompiledStringType).build(),
                            CompiledField.Builder("postalCode", CompiledStringType).build(),
                            CompiledField.Builder("country", CompiledStringType).build()
                          )).build()
                        )).build(),
                        CompiledField.Builder("orderSource", cardOrderSourceType).build(),
                        CompiledField.Builder("orderDate", dateTimeType).build(),
                        CompiledField.Builder("expDate", dateType).build(),
                        CompiledField.Builder("shippingTrackingUrl", CompiledStringType).build(),
                        CompiledField.Builder("shippingDate", dateType).build()
                      )).build(),
                      CompiledField.Builder("stripeId", CompiledStringType).build()
                    )).build(),
                    CompiledFragment.Builder("AdyenCard", listOf("AdyenCard")).selections(listOf(
                      CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                      CompiledFragment.Builder("Card", listOf("AdyenCard", "StripeCard")).selections(listOf(
                        CompiledField.Builder("id", uuidType.notNull()).build(),
                        CompiledField.Builder("last4", CompiledStringType).build(),
                        CompiledField.Builder("expMonth", CompiledIntType).build(),
                        CompiledField.Builder("expYear", CompiledIntType).build(),
                        CompiledField.Builder("status", cardStatusType).build(),
                        CompiledField.Builder("blocked", CompiledBooleanType).build(),
                        CompiledField.Builder("shippingAddress", stripeAddressType).selections(listOf(
                          CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                          CompiledFragment.Builder("StripeAddress", listOf("StripeAddress")).selections(listOf(
                            CompiledField.Builder("line1", CompiledStringType).build(),
                            CompiledField.Builder("line2", CompiledStringType).build(),
                            CompiledField.Builder("city", CompiledStringType).build(),
                            CompiledField.Builder("administrativeArea", CompiledStringType).build(),
                            CompiledField.Builder("postalCode", CompiledStringType).build(),
                            CompiledField.Builder("country", CompiledStringType).build()
                          )).build()
                        )).build(),
                        CompiledField.Builder("orderSource", cardOrderSourceType).build(),
                        CompiledField.Builder("orderDate", dateTimeType).build(),
                        CompiledField.Builder("expDate", dateType).build(),
                        CompiledField.Builder("shippingTrackingUrl", CompiledStringType).build(),
                        CompiledField.Builder("shippingDate", dateType).build()
                      )).build(),
                      CompiledField.Builder("deviceRegisteredAt", dateTimeType).build(),
                      CompiledField.Builder("deviceName", CompiledStringType).build()
                    )).build()
                  )).build(),
                  CompiledField.Builder("activeFeatures", featureType.list()).build(),
                  CompiledField.Builder("company", employeeCompanyType).selections(listOf(
                    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                    CompiledFragment.Builder("EmployeeCompany", listOf("EmployeeCompany")).selections(listOf(
                      CompiledField.Builder("name", CompiledStringType).build(),
                      CompiledField.Builder("logoUrl", CompiledStringType).build(),
                      CompiledField.Builder("provider", paymentProviderType).build(),
                      CompiledField.Builder("color", CompiledStringType).build(),
                      CompiledField.Builder("colorPalette", colorPaletteType).selections(listOf(
                        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                        CompiledFragment.Builder("ColorPalette", listOf("ColorPalette")).selections(listOf(
                          CompiledField.Builder("shade50", CompiledStringType).build(),
                          CompiledField.Builder("shade100", CompiledStringType).build(),
                          CompiledField.Builder("shade150", CompiledStringType).build(),
                          CompiledField.Builder("shade200", CompiledStringType).build(),
                          CompiledField.Builder("shade250", CompiledStringType).build(),
                          CompiledField.Builder("shade300", CompiledStringType).build(),
                          CompiledField.Builder("shade350", CompiledStringType).build(),
                          CompiledField.Builder("shade400", CompiledStringType).build(),
                          CompiledField.Builder("shade450", CompiledStringType).build(),
                          CompiledField.Builder("shade500", CompiledStringType).build(),
                          CompiledField.Builder("shade550", CompiledStringType).build(),
                          CompiledField.Builder("shade600", CompiledStringType).build(),
                          CompiledField.Builder("shade650", CompiledStringType).build(),
                          CompiledField.Builder("shade700", CompiledStringType).build(),
                          CompiledField.Builder("shade750", CompiledStringType).build(),
                          CompiledField.Builder("shade800", CompiledStringType).build(),
                          CompiledField.Builder("shade850", CompiledStringType).build(),
                          CompiledField.Builder("shade900", CompiledStringType).build(),
                          CompiledField.Builder("shade950", CompiledStringType).build()
                        )).build()
                      )).build()
                    )).build()
                  )).build(),
                  CompiledField.Builder("address", employeeAddressType).selections(listOf(
                    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                    CompiledFragment.Builder("EmployeeAddress", listOf("EmployeeAddress")).selections(listOf(
                      CompiledField.Builder("id", uuidType).build(),
                      CompiledField.Builder("line1", CompiledStringType).build(),
                      CompiledField.Builder("line2", CompiledStringType).build(),
                      CompiledField.Builder("city", CompiledStringType).build(),
                      CompiledField.Builder("administrativeArea", CompiledStringType).build(),
                      CompiledField.Builder("postalCode", CompiledStringType).build(),
                      CompiledField.Builder("country", CompiledStringType).build()
                    )).build()
                  )).build()
                )).build()
              )).build(),
              CompiledField.Builder("logoUrl", CompiledStringType).build(),
              CompiledField.Builder("provider", paymentProviderType).build(),
              CompiledField.Builder("paymentMethodConfig", paymentMethodConfigType).selections(listOf(
                CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
                CompiledFragment.Builder("PaymentMethodConfig", listOf("PaymentMethodConfig")).selections(listOf(
                  CompiledField.Builder("id", uuidType).build(),
                  CompiledField.Builder("createdAt", dateTimeType).build(),
                  CompiledField.Builder("updatedAt", dateTimeType).build(),
                  CompiledField.Builder("employeePaymentMethodRequired", CompiledBooleanType).build(),
                  CompiledField.Builder("paymentMethodsEligibleForEmployeePart", paymentMethodTypeType.list()).build()
                )).build()
              )).build(),
              CompiledField.Builder("companyPublicId", CompiledStringType).build()
            )).build()
          )).build(),
          CompiledField.Builder("flags", accountFlagsType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("AccountFlags", listOf("AccountFlags")).selections(listOf(
              CompiledField.Builder("mustVerifyPhone", CompiledBooleanType).build(),
              CompiledField.Builder("mustChangePassword", CompiledBooleanType).build(),
              CompiledField.Builder("canUpdateEmail", CompiledBooleanType).build(),
              CompiledField.Builder("allowedEmailDomains", CompiledStringType.list()).build()
            )).build()
          )).build()
        )).build()
      )).build()
    )).build()
  )
}
