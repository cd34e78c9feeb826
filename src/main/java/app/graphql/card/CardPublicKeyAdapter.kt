package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.CardPublicKeyQuery.Card_PublicKeyResponse

/**
 * Holds the optional cardPublicKey string.
 */
object CardPublicKeyAdapter : b_2<Card_PublicKeyResponse> {
  private val optionalFieldsNames = listOf(
      "cardPublicKey",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_PublicKeyResponse {
    // Null when cardPublicKey is absent. On a repeated key, the last value read is kept.
    var cardPublicKey: String? = null
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> cardPublicKey = d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_PublicKeyResponse(cardPublicKey)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_PublicKeyResponse,
  ) {
    // This key must match the name in optionalFieldsNames, or written output will not read back.
    writer.J("cardPublicKey")
    d_2.i.b(writer, customScalarAdapters, value.cardPublicKey)
  }
}
