/*
 * Apollo mutation that sends a card and browser details to Adyen's createPaymentMethod and reads
 * back resultCode and action through AdyenPaymentMethodCreateResultFragment. Variables go out
 * through CreatePaymentMethodVariablesAdapter. The response is read by
 * AdyenCreatePaymentMethodAdapter into MutationData, then AdyenCreatePaymentMethod, then
 * CreatePaymentMethodResult.
 */
package adyen

import app.payment.AdyenPaymentMethodCreateResultFragment
import app.payment.adapters.AdyenCreatePaymentMethodAdapter
import app.payment.adapters.CreatePaymentMethodVariablesAdapter
import app.schema.AdyenCardInput2
import app.schema.BrowserInfo2
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import payment.queries.CardPaymentMethodCreation

/**
 * Adds a card payment method through Adyen. platform and paymentMethodType are literals of the
 * document; employeeId, the card input and browserInfo are nullable and left out when Absent.
 */
data class CreatePaymentMethodCardAdyenMutation(
  val employeeId: Optional<Any?>,
  val returnUrl: String,
  val cardAdyenInput: Optional<AdyenCardInput2?>,
  val browserInfo: Optional<BrowserInfo2?>,
) : Mutation<CreatePaymentMethodCardAdyenMutation.MutationData> {
  override fun adapter(): Adapter<MutationData> = AdyenCreatePaymentMethodAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePaymentMethodVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The selections come from CardPaymentMethodCreation and are not written inline here, so they
   * must describe the same fields as queryText, fragment included.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).selections(CardPaymentMethodCreation.rootSelections).build()

  override fun id(): String = "8a333590028ea779c62057ab133107b28e4774433dc2901f8815039dc3ebad4e"

  override fun document(): String = Companion.queryText()

  override fun name(): String = "createPaymentMethodCardAdyen"

  /**
   * A null adyen or createPaymentMethod parses without error, leaving the caller with no result to
   * read.
   */
  data class MutationData(
    val adyen: AdyenCreatePaymentMethod?,
  ) : Mutation.Data

  data class AdyenCreatePaymentMethod(
    val createPaymentMethod: CreatePaymentMethodResult?,
  )

  /**
   * typename holds the __typename requested next to the fragment spread. The fragment's resultCode
   * and action are read into their own object, not copied onto this class.
   */
  data class CreatePaymentMethodResult(
    val typename: String,
    val adyenPaymentMethodCreateResultFragment: AdyenPaymentMethodCreateResultFragment,
  )

  companion object {
    /**
     * returnUrl is the only non-null variable; the other three are nullable, which is why they are
     * Optional in the constructor. The fragment definition follows the operation inside the same
     * string, so the text sent holds everything the operation refers to.
     */
    fun queryText(): String = "mutation createPaymentMethodCardAdyen(\$employeeId: UUID, \$returnUrl: String!, \$cardAdyenInput: AdyenCardInput, \$browserInfo: BrowserInfo) { Adyen { createPaymentMethod(employeeId: \$employeeId, payload: {card: \$cardAdyenInput, browserInfo: \$browserInfo, returnUrl: \$returnUrl, platform: ANDROID}, paymentMethodType: CARD) { __typename ...AdyenPaymentMethodCreateResultFragment } } }  fragment AdyenPaymentMethodCreateResultFragment on AdyenPaymentMethodCreateResult { resultCode action }"
  }
}
