package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.SendVerificationMutation.Card_VerificationIdResponse

/**
 * Holds the optional verificationId string of the send verification result.
 */
object VerificationIdAdapter : b_2<Card_VerificationIdResponse> {
  private val optionalFieldsNames = listOf(
      "verificationId",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_VerificationIdResponse {
    // Null when verificationId is absent. A repeated key overwrites the earlier value.
    var verificationId: String? = null
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> verificationId = d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_VerificationIdResponse(verificationId)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_VerificationIdResponse,
  ) {
    writer.J("verificationId")
    d_2.i.b(writer, customScalarAdapters, value.verificationId)
  }
}
