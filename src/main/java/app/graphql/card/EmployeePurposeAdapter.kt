package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adapters.UrlAdapter
import app.card2.CardPublicKeyQuery

/**
 * Sends CardPublicKeyQuery variables: employeeId first, then purpose.
 */
object EmployeePurposeAdapter : b_2<CardPublicKeyQuery> {
  /**
   * Reading always throws IllegalStateException.
   */
  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): CardPublicKeyQuery = error("Input type used in output position")

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: CardPublicKeyQuery,
  ) {
    writer.J("employeeId")
    d_2.g.b(writer, customScalarAdapters, value.employeeId)
    writer.J("purpose")
    // purpose is written through UrlAdapter, not a string adapter.
    UrlAdapter.b(writer, customScalarAdapters, value.purpose)
  }
}
