package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.SendVerificationMutation.Card_SendVerificationResponse
import app.card2.SendVerificationMutation.Card_VerificationIdResponse

/**
 * Wraps the sendVerification field of the mutation response.
 */
object SendVerificationAdapter : b_2<Card_SendVerificationResponse> {
  private val optionalFieldsNames = listOf(
      "sendVerification",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_SendVerificationResponse {
    // Null if sendVerification is missing. A repeated key keeps the last value read.
    var sendVerification: Card_VerificationIdResponse? = null
    // The loop exits on the first result other than 0.
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> sendVerification = d_2.b(d_2.c(VerificationIdAdapter)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_SendVerificationResponse(sendVerification)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_SendVerificationResponse,
  ) {
    writer.J("sendVerification")
    d_2.b(d_2.c(VerificationIdAdapter)).b(writer, customScalarAdapters, value.sendVerification)
  }
}
