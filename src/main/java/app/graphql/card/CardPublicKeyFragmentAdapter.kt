package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.CardPublicKeyQuery.Card_PublicKeyData
import app.card2.CardPublicKeyQuery.Card_PublicKeyResponse

/**
 * Top level of the public key response. It reads the object under "Card" with a capital C.
 */
object CardPublicKeyFragmentAdapter : b_2<Card_PublicKeyData> {
  private val optionalFieldsNames = listOf(
      "Card",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_PublicKeyData {
    // Stays null if "Card" never appears. The loop stops on the first result other than 0.
    var card: Card_PublicKeyResponse? = null
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> card = d_2.b(d_2.c(CardPublicKeyAdapter)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_PublicKeyData(card)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_PublicKeyData,
  ) {
    writer.J("Card")
    d_2.b(d_2.c(CardPublicKeyAdapter)).b(writer, customScalarAdapters, value.card)
  }
}
