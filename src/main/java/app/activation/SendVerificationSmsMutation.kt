/*
 * Describes the GraphQL mutation that asks the server's Activate field to send a verification SMS
 * to a phone number, authorised by an activation token. Apollo writes the two constructor values
 * as variables through serializeVariables and sends DOCUMENT. ActivateSmsAdapter then reads the
 * JSON reply into SendVerificationSmsData, whose nested sendVerificationSms holds the returned
 * string or null.
 */
package app.activation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.adapter.ActivateSmsAdapter
import app.api.adapter.PhoneActivationInputAdapter
import app.schema.MutationType
import auth.graphql.SendVerificationSmsOperation

data class SendVerificationSmsMutation(
  val phoneNumber: String,
  val activationToken: String
) : Mutation<SendVerificationSmsMutation.SendVerificationSmsData> {
  override fun id(): String = "4c65bf0e2b19589ff80537b48b36368bc3f5a53f079225f5c5231eaa432f1121"

  override fun document(): String = DOCUMENT

  override fun name(): String = "sendVerificationSms"

  override fun adapter(): Adapter<SendVerificationSmsData> = ActivateSmsAdapter.obj()

  /**
   * Passes this instance to PhoneActivationInputAdapter to write the variables, and the keys it
   * writes have to match $phoneNumber and $activationToken as declared in DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PhoneActivationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = """data""", type=MutationType.mutationType)
        .selections(SendVerificationSmsOperation.rootFields)
        .build()
  }

  public data class SendVerificationSmsData(
    val activate: SendVerificationSmsActivate?
  ) : Mutation.Data

  public data class SendVerificationSmsActivate(
    val sendVerificationSms: String?
  )

  public companion object {
    /**
     * The alias activate puts the Activate result under the "activate" key, which is the key
     * SendVerificationSmsData.activate is read from.
     */
    public val DOCUMENT: String get() = "mutation sendVerificationSms(\$phoneNumber: NonEmptyString!, \$activationToken: NonEmptyString!) { activate: Activate { sendVerificationSms(phoneNumber: \$phoneNumber, activationToken: \$activationToken) } }"
  }
}
