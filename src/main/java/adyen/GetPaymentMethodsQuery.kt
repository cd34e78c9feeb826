/*
 * Defines the GraphQL query that lists the payment methods of one employee. serializeVariables
 * writes the single employee id. adapter() parses the reply into Data, then into a list of
 * ByEmployeeId entries that each pair a __typename with a PaymentMethodsFragment. The fragments
 * pick extra fields by concrete type: SEPA entries add bankCode and branchCode, and card entries
 * add cardBrand, expMonth and expYear.
 */
package adyen

import app.payment.PaymentMethodsFragment
import app.payment.adapters.EmployeeIdVariablesAdapter
import app.payment.adapters.PaymentMethodQueryAdapter
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import payment.queries.PaymentMethodsByEmployee

data class GetPaymentMethodsQuery(
  val employeeId: Any,
) : Query<GetPaymentMethodsQuery.Data> {
  override fun adapter(): Adapter<Data> = PaymentMethodQueryAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EmployeeIdVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(PaymentMethodsByEmployee.rootSelections).build()

  override fun id(): String = "337bfd3614e955a2ec6bd4411216aabc9c8fb03b1105825c41c038b01a8d0b71"

  override fun document(): String = Companion.queryText()

  override fun name(): String = "getPaymentMethods"

  data class Data(
    val paymentMethod: PaymentMethod2?,
  ) : Query.Data

  /**
   * Both the list and its elements are nullable, so callers must handle a missing list and null
   * entries separately.
   */
  data class PaymentMethod2(
    val byEmployeeId: List<ByEmployeeId?>?,
  )

  data class ByEmployeeId(
    val __typename: String,
    val paymentMethodsFragment: PaymentMethodsFragment,
  ) {
    /**
     * Plain alias for __typename, matching the typename accessor name used by the other
     * operations.
     */
    val typename: String get() = __typename
  }

  companion object {
    /**
     * An entry whose type is neither PaymentMethodSEPA nor PaymentMethodCard matches neither
     * inline fragment, so it receives only __typename. A new payment method type needs its own
     * fragment here to get any fields.
     */
    fun queryText(): String = "query getPaymentMethods(\$employeeId: UUID!) { paymentMethod: PaymentMethod { byEmployeeId(employeeId: \$employeeId) { __typename ...PaymentMethodsFragment } } }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment PaymentMethodsFragment on PaymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } }"
  }
}
