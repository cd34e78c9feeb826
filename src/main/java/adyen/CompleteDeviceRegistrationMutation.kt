/*
 * Apollo mutation that completes a device registration. Its variables are written by
 * CompleteDeviceRegistrationVariablesAdapter. The response is parsed by
 * AdyenDataAdapter.CompleteDeviceRegistration into MutationData, then AdyenData, then
 * CompleteDeviceRegistrationPayload, whose nullable success is the only result field.
 */
package adyen

import app.payment.adapters.AdyenDataAdapter
import app.payment.adapters.CompleteDeviceRegistrationVariablesAdapter
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import payment.queries.CompleteDeviceRegistration

/**
 * Second step of the device binding: sends the SDK output of the registration that
 * InitiateDeviceRegistrationMutation started.
 */
data class CompleteDeviceRegistrationMutation(
  val employeeId: Any,
  val cardId: Any,
  val scaSdkOutput: kotlin.String,
) : Mutation<CompleteDeviceRegistrationMutation.MutationData> {
  override fun adapter(): Adapter<MutationData> = AdyenDataAdapter.CompleteDeviceRegistration.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CompleteDeviceRegistrationVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The selections come from CompleteDeviceRegistration under a root named data. They have to
   * describe the same fields that queryText requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).selections(CompleteDeviceRegistration.rootSelections).build()

  /**
   * Apollo sends this id for persisted operations, so it has to stay in step with the text that
   * queryText returns.
   */
  override fun id(): String = "1410737a854659091e633e45981000d2321aa92f41e8f46eaf30c8e20552b242"

  override fun document(): String = Companion.queryText()

  override fun name(): String = "completeDeviceRegistration"

  /**
   * Every level is nullable, so a response without Adyen or the payload still parses, and callers
   * reach success through two nullable steps.
   */
  data class MutationData(
    val adyen: AdyenData?,
  ) : Mutation.Data

  data class AdyenData(
    val completeDeviceRegistration: CompleteDeviceRegistrationPayload?,
  )

  data class CompleteDeviceRegistrationPayload(
    val success: Boolean?,
  )

  companion object {
    /**
     * All three variables are non-null in the document, matching the constructor's non-optional
     * properties. The backslash before each $ stops Kotlin from reading it as a string template.
     */
    fun queryText(): String = "mutation completeDeviceRegistration(\$employeeId: UUID!, \$cardId: UUID!, \$scaSdkOutput: String!) { Adyen { completeDeviceRegistration(employeeId: \$employeeId, cardId: \$cardId, scaSdkOutput: \$scaSdkOutput) { success } } }"
  }
}
