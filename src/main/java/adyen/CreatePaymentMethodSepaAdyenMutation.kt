/*
 * Describes one GraphQL mutation that creates a SEPA payment method through Adyen, for an Apollo
 * client to run. The client writes the constructor values as variables through serializeVariables
 * and sends document() or the operation id. It then parses the reply with adapter() into
 * MutationData, then AdyenCreatePaymentMethod, then CreatePaymentMethodResult, whose fragment
 * holds resultCode and action.
 */
package adyen

import app.payment.AdyenPaymentMethodCreateResultFragment
import app.payment.adapters.AdyenWrapperAdapter
import app.payment.adapters.SepaVariablesAdapter
import app.schema.AdyenSepaInput2
import app.schema.BrowserInfo2
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import payment.queries.SepaPaymentMethodCreation

/**
 * Adds a SEPA payment method through Adyen. platform and paymentMethodType are literals of the
 * document; employeeId, the SEPA input and browserInfo are nullable and left out when Absent.
 */
data class CreatePaymentMethodSepaAdyenMutation(
  val employeeId: Optional<Any?>,
  val returnUrl: String,
  val sepaAdyenInput: Optional<AdyenSepaInput2?>,
  val browserInfo: Optional<BrowserInfo2?>,
) : Mutation<CreatePaymentMethodSepaAdyenMutation.MutationData> {
  /**
   * Reads the response's data object into MutationData; adyen and createPaymentMethod are both
   * nullable, so callers must handle either level being null.
   */
  override fun adapter(): Adapter<MutationData> = AdyenWrapperAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SepaVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Selection tree rooted at the mutation type, taken from SepaPaymentMethodCreation; it must
   * match the fields that queryText asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).selections(SepaPaymentMethodCreation.rootSelections).build()

  /**
   * Fixed operation id that names this document to the server, as persisted queries do; change it
   * together with queryText.
   */
  override fun id(): String = "a25c8120f75a0f7b842de7ae3c4a07ed482e16535cc8a847dd510d1e8565f336"

  override fun document(): String = Companion.queryText()

  override fun name(): String = "createPaymentMethodSepaAdyen"

  data class MutationData(
    val adyen: AdyenCreatePaymentMethod?,
  ) : Mutation.Data

  data class AdyenCreatePaymentMethod(
    val createPaymentMethod: CreatePaymentMethodResult?,
  )

  data class CreatePaymentMethodResult(
    val typename: String,
    val adyenPaymentMethodCreateResultFragment: AdyenPaymentMethodCreateResultFragment,
  )

  companion object {
    /**
     * returnUrl is the only non-null variable (String!), matching the only non-Optional
     * constructor parameter; the selected __typename fills CreatePaymentMethodResult.typename.
     */
    fun queryText(): String = "mutation createPaymentMethodSepaAdyen(\$employeeId: UUID, \$returnUrl: String!, \$sepaAdyenInput: AdyenSepaInput, \$browserInfo: BrowserInfo) { Adyen { createPaymentMethod(employeeId: \$employeeId, payload: {sepa: \$sepaAdyenInput, browserInfo: \$browserInfo, returnUrl: \$returnUrl, platform: ANDROID}, paymentMethodType: SEPA) { __typename ...AdyenPaymentMethodCreateResultFragment } } }  fragment AdyenPaymentMethodCreateResultFragment on AdyenPaymentMethodCreateResult { resultCode action }"
  }
}
