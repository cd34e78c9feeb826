package adapters

import app.schema.CodeLoginInput2

object LoginInputAdapter2 : F3.b_2<CodeLoginInput2> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CodeLoginInput2 {
    // Always throws, because this input type can only be written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CodeLoginInput2
  ) {
    // A field that is not an F3.O_2.c_2 is skipped, so neither its key nor its value is written.
    if (`value`.token is F3.O_2.c_2) {
      // J must come right before its value's adapter, so keep each pair together.
      writer.J("token")
      F3.d_2.e(F3.d_2.i).b(writer, customScalarAdapters, `value`.token)
    }
    if (`value`.providedCode is F3.O_2.c_2) {
      writer.J("providedCode")
      F3.d_2.e(F3.d_2.i).b(writer, customScalarAdapters,
          `value`.providedCode)
    }
    if (`value`.clientId is F3.O_2.c_2) {
      writer.J("clientId")
      F3.d_2.e(F3.d_2.m).b(writer, customScalarAdapters, `value`.clientId)
    }
    if (`value`.accessTokenExpireSeconds is F3.O_2.c_2) {
      writer.J("accessTokenExpireSeconds")
      F3.d_2.e(F3.d_2.k).b(writer, customScalarAdapters, `value`.accessTokenExpireSeconds)
    }
    if (`value`.mfaToken is F3.O_2.c_2) {
      writer.J("mfaToken")
      F3.d_2.e(F3.d_2.i).b(writer, customScalarAdapters, `value`.mfaToken)
    }
    if (`value`.roles is F3.O_2.c_2) {
      writer.J("roles")
      // roles alone nests RoleAdapter through several wrappers instead of one scalar adapter.
      F3.d_2.e(F3.d_2.b(F3.d_2.a(F3.d_2.b(RoleAdapter))))
          .b(writer, customScalarAdapters, `value`.roles)
    }
  }
}
