/*
 * Defines the GraphQL mutation that starts registering a device for a card. It sends the employee
 * and card ids along with the scaSdkOutput string and a device name. serializeVariables writes all
 * four values, and adapter() reads the reply into Data and Adyen.
 */
package adyen

import app.payment.adapters.AdyenDataAdapter
import app.payment.adapters.PaymentInputAdapter
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import payment.queries.InitiateDeviceRegistration

data class InitiateDeviceRegistrationMutation(
  val employeeId: Any,
  val cardId: Any,
  val scaSdkOutput: kotlin.String,
  val deviceName: kotlin.String,
) : Mutation<InitiateDeviceRegistrationMutation.Data> {
  override fun adapter(): Adapter<Data> = AdyenDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaymentInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).selections(InitiateDeviceRegistration.rootSelections).build()

  override fun id(): String = "29d10b2ba65adf71bcd4b1de05c15934282e95f74253e996bb73f04575af6c07"

  override fun document(): String = Companion.queryText()

  override fun name(): String = "initiateDeviceRegistration"

  data class Data(
    val adyen: Adyen?,
  ) : Mutation.Data

  /**
   * The field is a bare String scalar with no selection set, so the mutation result is that string
   * or null.
   */
  data class Adyen(
    val initiateDeviceRegistration: String?,
  )

  companion object {
    /**
     * The two kotlin.String properties map to String! variables, and the two Any-typed ids map to
     * UUID!.
     */
    fun queryText(): String = "mutation initiateDeviceRegistration(\$employeeId: UUID!, \$cardId: UUID!, \$scaSdkOutput: String!, \$deviceName: String!) { Adyen { initiateDeviceRegistration(employeeId: \$employeeId, cardId: \$cardId, scaSdkOutput: \$scaSdkOutput, deviceName: \$deviceName) } }"
  }
}
