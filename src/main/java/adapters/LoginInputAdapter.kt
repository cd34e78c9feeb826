package adapters

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.LoginInput2

object LoginInputAdapter : b_2<LoginInput2> {
    /**
     * Reading always fails with IllegalStateException, so this type can be written but never
     * decoded.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2):
            LoginInput2 = error("Input type used in output position")

    override fun b(writer: g_2, customScalarAdapters: w_2, value: LoginInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: LoginInput2) {
        // Optional fields write their key and value only when they are O_2.c_2; otherwise the key
        // is left out.
        if (value.email is O_2.c_2) {
            writer.J("email")
            (d_2.e(d_2.i)).d(writer, customScalarAdapters, value.email)
        }
        // password is always written, with no O_2.c_2 check.
        writer.J("password")
        d_2.a.b(writer, customScalarAdapters, value.password)
        if (value.clientId is O_2.c_2) {
            writer.J("clientId")
            (d_2.e(d_2.m)).d(writer, customScalarAdapters, value.clientId)
        }
        if (value.accessTokenExpireSeconds is O_2.c_2) {
            writer.J("accessTokenExpireSeconds")
            (d_2.e(d_2.k)).d(writer, customScalarAdapters, value.accessTokenExpireSeconds)
        }
        if (value.mfaToken is O_2.c_2) {
            writer.J("mfaToken")
            (d_2.e(d_2.i)).d(writer, customScalarAdapters, value.mfaToken)
        }
        if (value.roles is O_2.c_2) {
            writer.J("roles")
            (d_2.e(d_2.b(d_2.a(d_2.b(RoleAdapter))))).d(writer, customScalarAdapters, value.roles)
        }
    }
}
