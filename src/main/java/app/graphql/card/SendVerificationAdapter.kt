/*
 * Converts the card object of the send-verification mutation, whose sendVerification key holds the
 * object that VerificationIdAdapter handles. Reading stops at the first selectName result other
 * than 0, and writing always emits the key, using JSON null when the value is null.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.card2.SendVerificationMutation.Card_SendVerificationResponse
import app.card2.SendVerificationMutation.Card_VerificationIdResponse

object SendVerificationAdapter : Adapter<Card_SendVerificationResponse> {
  private val optionalFieldsNames = listOf(
      "sendVerification",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_SendVerificationResponse {
    var sendVerification: Card_VerificationIdResponse? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        // Plain obj() is used because VerificationIdAdapter reads its single field in one pass and
        // never rewinds.
        0 -> sendVerification = VerificationIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // sendVerification is null if the key was missing or held JSON null.
    return Card_SendVerificationResponse(sendVerification)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_SendVerificationResponse,
  ) {
    writer.name("sendVerification")
    VerificationIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sendVerification)
  }
}
