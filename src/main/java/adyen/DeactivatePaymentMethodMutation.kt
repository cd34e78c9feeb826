/*
 * Defines one GraphQL mutation that deactivates an employee's payment method through the Apollo
 * runtime. The runtime writes the two ids with serializeVariables and sends document() or id()
 * with the operation name. It then parses the reply through adapter() into the nested Data,
 * PaymentMethod2 and DeactivatePaymentMethod classes, whose shape mirrors the selection set in
 * QUERY_DOCUMENT.
 */
package adyen

import app.payment.adapters.DeactivateMutationDataAdapter
import app.payment.adapters.DeactivatePaymentMethodVariablesAdapter
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import payment.queries.DeactivatePaymentMethod as DeactivatePaymentMethodSelections

data class DeactivatePaymentMethodMutation(
  val employeeId: Any,
  val paymentMethodId: Any,
) : Mutation<DeactivatePaymentMethodMutation.Data> {
  override fun adapter(): Adapter<Data> = DeactivateMutationDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeactivatePaymentMethodVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).selections(DeactivatePaymentMethodSelections.rootSelections).build()

  override fun id(): String = "454c52acbc06f859eac23ead5f4fca079ded6d9585e3c6a513b21f519823919a"

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "deactivatePaymentMethod"

  /**
   * Each level is nullable, so a null success may also mean that an enclosing object came back
   * null.
   */
  data class Data(
    val paymentMethod: PaymentMethod2?,
  ) : Mutation.Data

  data class PaymentMethod2(
    val deactivatePaymentMethod: DeactivatePaymentMethod?,
  )

  data class DeactivatePaymentMethod(
    val success: Boolean?,
  )

  companion object {
    val QUERY_DOCUMENT: String
      get() = "mutation deactivatePaymentMethod(\$employeeId: UUID!, \$paymentMethodId: UUID!) { paymentMethod: PaymentMethod { deactivatePaymentMethod(employeeId: \$employeeId, paymentMethodId: \$paymentMethodId) { success } } }"
  }
}
