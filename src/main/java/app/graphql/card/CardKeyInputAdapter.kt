package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.CardEncryptedPanQuery
import app.schema.NonEmptyStringScalar

/**
 * Adapter for CardEncryptedPanQuery variables that only writes. It emits four named fields in a
 * fixed order.
 */
object CardKeyInputAdapter : b_2<CardEncryptedPanQuery> {
  /**
   * Reading always throws IllegalStateException, because this type is only ever sent and never
   * parsed.
   */
  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): CardEncryptedPanQuery = error("Input type used in output position")

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: CardEncryptedPanQuery,
  ) {
    writer.J("cardId")
    d_2.g.b(writer, customScalarAdapters, value.cardId)
    writer.J("employeeId")
    d_2.g.b(writer, customScalarAdapters, value.employeeId)
    // encryptedKey and ephemeralToken use the NonEmptyStringScalar type. The ids use the plain
    // adapter.
    writer.J("encryptedKey")
    customScalarAdapters.g(NonEmptyStringScalar.type).b(writer, customScalarAdapters, value.encryptedKey)
    writer.J("ephemeralToken")
    customScalarAdapters.g(NonEmptyStringScalar.type).b(writer, customScalarAdapters, value.ephemeralToken)
  }
}
