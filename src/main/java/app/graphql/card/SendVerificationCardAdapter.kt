package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.SendVerificationMutation.Card_SendVerificationData
import app.card2.SendVerificationMutation.Card_SendVerificationResponse

/**
 * Top level of the send verification result, keyed by lowercase "card".
 */
object SendVerificationCardAdapter : b_2<Card_SendVerificationData> {
  private val optionalFieldsNames = listOf(
      "card",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_SendVerificationData {
    // Null when "card" is absent. If the key repeats, the last value wins.
    var card: Card_SendVerificationResponse? = null
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> card = d_2.b(d_2.c(SendVerificationAdapter)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_SendVerificationData(card)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_SendVerificationData,
  ) {
    writer.J("card")
    // Uses the same adapter chain as the read path, so the output parses back.
    d_2.b(d_2.c(SendVerificationAdapter)).b(writer, customScalarAdapters, value.card)
  }
}
