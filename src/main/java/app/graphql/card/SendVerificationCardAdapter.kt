/*
 * Handles the top-level data of the send-verification mutation. Its lowercase card key wraps the
 * object that SendVerificationAdapter converts in both directions.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.card2.SendVerificationMutation.Card_SendVerificationData
import app.card2.SendVerificationMutation.Card_SendVerificationResponse

object SendVerificationCardAdapter : Adapter<Card_SendVerificationData> {
  /**
   * selectName returns 0 only for card, and any other result stops reading.
   */
  private val optionalFieldsNames = listOf(
      "card",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_SendVerificationData {
    var card: Card_SendVerificationResponse? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        // If card appears more than once, the later value replaces the earlier one.
        0 -> card = SendVerificationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_SendVerificationData(card)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_SendVerificationData,
  ) {
    writer.name("card")
    // A null card is written as JSON null rather than as an empty object.
    SendVerificationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.card)
  }
}
