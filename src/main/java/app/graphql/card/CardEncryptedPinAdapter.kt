package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinCard
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinResponse

/**
 * Reads and writes the card object that holds cardEncryptedPin.
 */
object CardEncryptedPinAdapter : b_2<Card_EncryptedPinCard> {
  private val optionalFieldsNames = listOf(
      "cardEncryptedPin",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_EncryptedPinCard {
    // Stays null when cardEncryptedPin is absent. If the key repeats, the last value read wins.
    var cardEncryptedPin: Card_EncryptedPinResponse? = null
    // The loop exits on the first result other than 0.
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> cardEncryptedPin = d_2.b(d_2.c(CardPinDataAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_EncryptedPinCard(cardEncryptedPin)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_EncryptedPinCard,
  ) {
    writer.J("cardEncryptedPin")
    d_2.b(d_2.c(CardPinDataAdapter, true)).b(writer, customScalarAdapters, value.cardEncryptedPin)
  }
}
