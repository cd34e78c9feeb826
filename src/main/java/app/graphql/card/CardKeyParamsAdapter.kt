package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.CardEncryptedPinQuery
import app.schema.NonEmptyStringScalar

/**
 * Writes the same four fields in the same order as CardKeyInputAdapter, but for
 * CardEncryptedPinQuery variables.
 */
object CardKeyParamsAdapter : b_2<CardEncryptedPinQuery> {
  /**
   * Always throws IllegalStateException, since this type is only written.
   */
  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): CardEncryptedPinQuery = error("Input type used in output position")

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: CardEncryptedPinQuery,
  ) {
    writer.J("cardId")
    d_2.g.b(writer, customScalarAdapters, value.cardId)
    writer.J("employeeId")
    d_2.g.b(writer, customScalarAdapters, value.employeeId)
    // The key fields use NonEmptyStringScalar, while both ids use the plain adapter.
    writer.J("encryptedKey")
    customScalarAdapters.g(NonEmptyStringScalar.type).b(writer, customScalarAdapters, value.encryptedKey)
    writer.J("ephemeralToken")
    customScalarAdapters.g(NonEmptyStringScalar.type).b(writer, customScalarAdapters, value.ephemeralToken)
  }
}
