package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.GetSSOLinkQuery

/**
 * Maps the single "getSSOLink" response key; the SSO wrapper holds nothing else.
 */
object SsoLinkDataAdapter : b_2<GetSSOLinkQuery.SSO> {
  private val RESPONSE_NAMES = listOf("getSSOLink")

  override fun a(reader: f_2, customScalarAdapters: w_2): GetSSOLinkQuery.SSO {
    var getSSOLink: GetSSOLinkQuery.GetSSOLink? = null
    while (true) {
      // Only index 0 is read. Any other result ends the loop, so a missing key leaves getSSOLink
      // null.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> getSSOLink = d_2.b(d_2.c(SsoUrlObjectAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSSOLinkQuery.SSO(
      getSSOLink = getSSOLink
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: GetSSOLinkQuery.SSO) {
    writer.J("getSSOLink")
    d_2.b(d_2.c(SsoUrlObjectAdapter, false)).b(writer, customScalarAdapters, value.getSSOLink)
  }
}
