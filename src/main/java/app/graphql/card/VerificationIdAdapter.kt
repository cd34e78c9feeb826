/*
 * Converts the sendVerification object to Card_VerificationIdResponse and back. Its only field is
 * a nullable verificationId string.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.card2.SendVerificationMutation.Card_VerificationIdResponse

object VerificationIdAdapter : Adapter<Card_VerificationIdResponse> {
  private val optionalFieldsNames = listOf(
      "verificationId",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_VerificationIdResponse {
    // This is null when verificationId is missing or is JSON null, and callers cannot tell the two
    // cases apart.
    var verificationId: String? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        0 -> verificationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_VerificationIdResponse(verificationId)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_VerificationIdResponse,
  ) {
    writer.name("verificationId")
    // The key is always written, and a null value becomes JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationId)
  }
}
