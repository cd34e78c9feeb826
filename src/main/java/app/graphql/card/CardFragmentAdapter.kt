package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinCard
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinData

/**
 * Top level of the encrypted PIN response. The key is "Card" with a capital C.
 */
object CardFragmentAdapter : b_2<Card_EncryptedPinData> {
  private val optionalFieldsNames = listOf(
      "Card",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_EncryptedPinData {
    // Null when "Card" is absent from the response. A repeated key keeps the last value.
    var card: Card_EncryptedPinCard? = null
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> card = d_2.b(d_2.c(CardEncryptedPinAdapter)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_EncryptedPinData(card)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_EncryptedPinData,
  ) {
    writer.J("Card")
    d_2.b(d_2.c(CardEncryptedPinAdapter)).b(writer, customScalarAdapters, value.card)
  }
}
