/*
 * Defines the GraphQL operation that loads a single employee by id for the Apollo Kotlin runtime.
 * The document fetches Employee.one, aliased to "employee", and expands it with EmployeeFragment
 * and the card, address, company and colour fragments it depends on. RewardInputAdapter writes the
 * variables from this instance. EmployeeSelectionAdapter parses the response into Data, Employee
 * and One. EmployeeSingleSelections supplies the compiled selection tree.
 */
package app.employee.queries

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.employee2.EmployeeFragment
import app.rewards.employee.EmployeeSelectionAdapter
import app.rewards.employee.RewardInputAdapter
import app.schema.QueryType
import query.EmployeeSingleSelections

/**
 * employeeId is Any, so nothing here checks that it fits the UUID! variable. Instances with equal
 * ids are equal.
 */
data class GetEmployeeQuery(val employeeId: Any) : Query<GetEmployeeQuery.Data> {

  override fun id(): String =
    "65d76ea471ce4ab59dc1a728712a848f660604194d432fdf1ee32d688ca030a0"

  companion object {
    /**
     * The cards arguments are written into the text rather than passed as variables: at most 100
     * entries, filtered to six listed statuses. Changing that limit or those statuses means
     * editing this string. card and cards each spread both StripeCardFragment and
     * AdyenCardFragment. Both of those extend CardFragment, so the shared card fields arrive
     * whichever concrete card type the server returns.
     */
    val document: String
      get() = "query getEmployee(\$employeeId: UUID!) { employee: Employee { one(employeeId: \$employeeId) { __typename ...EmployeeFragment } } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment StripeAddressFragment on StripeAddress { line1 line2 city administrativeArea postalCode country }  fragment CardFragment on Card { id last4 expMonth expYear status blocked shippingAddress { __typename ...StripeAddressFragment } orderSource orderDate expDate shippingTrackingUrl shippingDate }  fragment StripeCardFragment on StripeCard { __typename ...CardFragment stripeId }  fragment AdyenCardFragment on AdyenCard { __typename ...CardFragment deviceRegisteredAt deviceName }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment EmployeeCompanyFragment on EmployeeCompany { name logoUrl provider color colorPalette { __typename ...ColorPaletteFragment } }  fragment EmployeeAddressFragment on EmployeeAddress { id line1 line2 city administrativeArea postalCode country }  fragment EmployeeFragment on Employee { id companyId firstName lastName email status pauseRange { __typename ...DateRangeFragment } phoneNumber personalNumber suspendOn card { __typename ...StripeCardFragment ...AdyenCardFragment } cards(returnNlast: 100, statuses: [ACTIVE,ORDERED,CANCELED,BLOCKED,PENDING_CONFIRMATION,SHIPPED]) { __typename ...StripeCardFragment ...AdyenCardFragment } activeFeatures company { __typename ...EmployeeCompanyFragment } address { __typename ...EmployeeAddressFragment } }"
  }

  override fun document(): String = document

  override fun name(): String = "getEmployee"

  /**
   * The tree comes from EmployeeSingleSelections independently of the document text above.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", QueryType.type)
      .selections(EmployeeSingleSelections.INSTANCE.selections)
      .build()

  override fun adapter(): Adapter<Data> = EmployeeSelectionAdapter.obj()

  /**
   * The whole query object is handed to RewardInputAdapter, which takes the variable from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
    RewardInputAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(val employee: Employee?) : Query.Data
  /**
   * one is nullable, so a missing employee shows up as Data.employee?.one being null.
   */
  data class Employee(val one: One?)
  /**
   * __typename sits next to the EmployeeFragment data because the document requests it before the
   * spread.
   */
  data class One(val __typename: String, val employeeFragment: EmployeeFragment)
}
