package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKey
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKeyResponse

/**
 * Wraps the getEphemeralKey field of the mutation response.
 */
object EphemeralKeyAdapter : b_2<Card_GetEphemeralKeyResponse> {
  private val optionalFieldsNames = listOf(
      "getEphemeralKey",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_GetEphemeralKeyResponse {
    // Null if getEphemeralKey is missing. A repeated key overwrites the earlier value.
    var getEphemeralKey: Card_GetEphemeralKey? = null
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> getEphemeralKey = d_2.b(d_2.c(EphemeralKeyDataAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_GetEphemeralKeyResponse(getEphemeralKey)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_GetEphemeralKeyResponse,
  ) {
    writer.J("getEphemeralKey")
    // Uses the same adapter chain as the read path, so written output reads back.
    d_2.b(d_2.c(EphemeralKeyDataAdapter, true)).b(writer, customScalarAdapters, value.getEphemeralKey)
  }
}
