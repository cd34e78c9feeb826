/*
 * Defines a GraphQL mutation that sends payment details and paymentData and gets back a result
 * code and an action. The runtime gives the whole mutation to PaymentDetailsInputAdapter to write
 * the variables. It sends the document and parses the reply with AdyenPaymentDetailsAdapter into
 * Data, whose nested classes follow the selection. details and paymentData are required.
 * employeeId and idempotencyKey use Apollo's Optional, so a caller can leave them out.
 */
package adyen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.payment.AdyenPaymentMethodCreateResultFragment
import app.payment.adapters.AdyenPaymentDetailsAdapter
import app.payment.adapters.PaymentDetailsInputAdapter
import app.schema.MutationType

data class ProvideAdyenPaymentDetailsMutation(
  val employeeId: Optional<Any?>,
  val details: Any,
  val paymentData: String,
  val idempotencyKey: Optional<String?>,
) : Mutation<ProvideAdyenPaymentDetailsMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).
      selections(payment.queries.ProvideAdyenPaymentDetails.rootSelections).build()

  override fun id(): String =
      "7c433161d31c9ffed2e4c8d3561f2f5d147807c9a7a5118757048241b396cae0"

  override fun document(): String = document

  override fun name(): String = "provideAdyenPaymentDetails"

  override fun adapter(): Adapter<Data> =
      AdyenPaymentDetailsAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaymentDetailsInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Adyen(
    val provideAdyenPaymentDetails: ProvideAdyenPaymentDetails?,
  )

  data class Data(
    val adyen: Adyen?,
  ) : Mutation.Data

  /**
   * The outcome is read from the fragment's resultCode and action fields. __typename only names
   * the returned type.
   */
  data class ProvideAdyenPaymentDetails(
    val __typename: String,
    val adyenPaymentMethodCreateResultFragment: AdyenPaymentMethodCreateResultFragment,
  )

  companion object {
    /**
     * The fragment text follows the operation in the same string because the operation spreads it.
     */
    val document: String
      get() =
          "mutation provideAdyenPaymentDetails(\$employeeId: UUID, \$details: JSON!, \$paymentData: String!, \$idempotencyKey: String) { Adyen { provideAdyenPaymentDetails(employeeId: \$employeeId, details: \$details, paymentData: \$paymentData, idempotencyKey: \$idempotencyKey) { __typename ...AdyenPaymentMethodCreateResultFragment } } }  fragment AdyenPaymentMethodCreateResultFragment on AdyenPaymentMethodCreateResult { resultCode action }"
  }
}
