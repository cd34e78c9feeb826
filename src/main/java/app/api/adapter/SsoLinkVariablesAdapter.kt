package app.api.adapter

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adapters.RoleAdapter
import app.activation.GetSSOLinkQuery
import app.schema.NonEmptyStringScalar

object SsoLinkVariablesAdapter : b_2<GetSSOLinkQuery> {
  override fun a(reader: f_2, customScalarAdapters: w_2): GetSSOLinkQuery {
    // Variables are only ever written, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: GetSSOLinkQuery) {
    writer.J("returnUrl")
    customScalarAdapters.g<Any>(NonEmptyStringScalar.type).b(writer, customScalarAdapters, value.returnUrl)

    writer.J("email")
    customScalarAdapters.g<Any>(NonEmptyStringScalar.type).b(writer, customScalarAdapters, value.email)

    // Roles is written only when it is an O_2.c_2. Otherwise the "roles" key is left out entirely.
    if (value.roles is O_2.c_2) {
      writer.J("roles")
      d_2.e(d_2.b(d_2.a(d_2.b(RoleAdapter)))).b(writer,
          customScalarAdapters, value.roles)
    }
  }
}
