package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.GetEphemeralKeyMutation
import app.schema.NonEmptyStringScalar

/**
 * Sends GetEphemeralKeyMutation variables. Here employeeId is written before cardId, the reverse
 * of the card key adapters.
 */
object CardEphemeralInputAdapter : b_2<GetEphemeralKeyMutation> {
  /**
   * Reading always throws IllegalStateException.
   */
  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): GetEphemeralKeyMutation = error("Input type used in output position")

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetEphemeralKeyMutation,
  ) {
    writer.J("employeeId")
    d_2.g.b(writer, customScalarAdapters, value.employeeId)
    writer.J("cardId")
    d_2.g.b(writer, customScalarAdapters, value.cardId)
    writer.J("ephemeralToken")
    customScalarAdapters.g(NonEmptyStringScalar.type).b(writer, customScalarAdapters, value.ephemeralToken)
  }
}
