package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.LoginMutation
import app.auth.graphql.AccessTokenAdapter

object LoginPayloadAdapter : b_2<LoginMutation.LoginMutationLogin> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2): LoginMutation.LoginMutationLogin {
    var typename: String? = null
    while (true) {
      // "__typename" must be read before the rewind below. If it never appears, typename!! throws
      // NullPointerException.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start
    reader.F()
    // Reads the token fields from the same object after the rewind.
    val accessToken = AccessTokenAdapter.a(reader, customScalarAdapters)

    return LoginMutation.LoginMutationLogin(
        typename = typename!!,
        accessToken = accessToken
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: LoginMutation.LoginMutationLogin) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Token fields follow "__typename" in the same object, with no separate key around them.
    AccessTokenAdapter.b(writer, customScalarAdapters, value.accessToken)
  }
}
