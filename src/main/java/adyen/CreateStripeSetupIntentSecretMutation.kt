/*
 * Describes the GraphQL mutation that asks for a Stripe setup intent for an employee and a payment
 * method type, for an Apollo client to run. serializeVariables writes the three constructor
 * values. The reply parses through adapter() into MutationData, then PaymentMethodData, then
 * CreateStripeSetupIntentSecretResult, whose SetupIntentFragment holds clientSecret.
 */
package adyen

import app.payment.SetupIntentFragment
import app.payment.adapters.PaymentMethodFieldAdapter
import app.payment.adapters.PaymentMethodVariablesAdapter
import app.schema.MutationType
import app.schema.PaymentMethodType3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import payment.queries.StripeSetupIntentSecret

/**
 * Asks for the client secret of a Stripe setup intent. iban is left out when Absent.
 */
data class CreateStripeSetupIntentSecretMutation(
  val employeeId: Any,
  val paymentMethodType: PaymentMethodType3,
  val iban: Optional<String?>,
) : Mutation<CreateStripeSetupIntentSecretMutation.MutationData> {
  /**
   * The query aliases the PaymentMethod field to paymentMethod, the name MutationData uses; it and
   * createStripeSetupIntentSecret may both come back null.
   */
  override fun adapter(): Adapter<MutationData> = PaymentMethodFieldAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaymentMethodVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Selection tree from StripeSetupIntentSecret under the mutation type; it must match the fields
   * that queryText selects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).selections(StripeSetupIntentSecret.rootSelections).build()

  /**
   * Fixed operation id that names this document to the server; change it together with queryText.
   */
  override fun id(): String = "c941b028b72d4ffe81850fccea076e84e0a7419c358bcf3f3772d298d96e032d"

  override fun document(): String = Companion.queryText()

  override fun name(): String = "createStripeSetupIntentSecret"

  data class MutationData(
    val paymentMethod: PaymentMethodData?,
  ) : Mutation.Data

  data class PaymentMethodData(
    val createStripeSetupIntentSecret: CreateStripeSetupIntentSecretResult?,
  )

  data class CreateStripeSetupIntentSecretResult(
    val typename: String,
    val setupIntentFragment: SetupIntentFragment,
  )

  companion object {
    /**
     * employeeId and paymentMethodType are non-null (UUID!, PaymentMethodType!), so they are plain
     * constructor parameters, while iban is a nullable String and therefore Optional.
     */
    fun queryText(): String = "mutation createStripeSetupIntentSecret(\$employeeId: UUID!, \$paymentMethodType: PaymentMethodType!, \$iban: String) { paymentMethod: PaymentMethod { createStripeSetupIntentSecret(employeeId: \$employeeId, iban: \$iban, paymentMethodType: \$paymentMethodType) { __typename ...SetupIntentFragment } } }  fragment SetupIntentFragment on StripeSetupIntent { clientSecret }"
  }
}
