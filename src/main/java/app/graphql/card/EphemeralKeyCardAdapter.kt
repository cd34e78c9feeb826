package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKeyData
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKeyResponse

/**
 * Top level of the ephemeral key mutation result. The key here is lowercase "card", unlike the
 * query adapters.
 */
object EphemeralKeyCardAdapter : b_2<Card_GetEphemeralKeyData> {
  private val optionalFieldsNames = listOf(
      "card",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_GetEphemeralKeyData {
    // Null when "card" is absent. If the key repeats, the last value is kept.
    var card: Card_GetEphemeralKeyResponse? = null
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> card = d_2.b(d_2.c(EphemeralKeyAdapter)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_GetEphemeralKeyData(card)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_GetEphemeralKeyData,
  ) {
    writer.J("card")
    d_2.b(d_2.c(EphemeralKeyAdapter)).b(writer, customScalarAdapters, value.card)
  }
}
