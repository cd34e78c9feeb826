package adapters

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.MeUpdateInput2
import app.schema.NonEmptyStringScalar

object ProfileInputAdapter : b_2<MeUpdateInput2> {
    /**
     * Decoding always throws IllegalStateException, so only the write path can be used for this
     * type.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): MeUpdateInput2 = error("Input type used in output position")

    override fun b(writer: g_2, customScalarAdapters: w_2, value: MeUpdateInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: MeUpdateInput2) {
        // Every field is optional, so a value that is not O_2.c_2 leaves its key out and an empty
        // update writes no keys.
        if (value.firstName is O_2.c_2) {
            writer.J("firstName")
            (d_2.e(d_2.i)).d(writer, customScalarAdapters, value.firstName)
        }
        if (value.lastName is O_2.c_2) {
            writer.J("lastName")
            (d_2.e(d_2.i)).d(writer, customScalarAdapters, value.lastName)
        }
        if (value.email is O_2.c_2) {
            writer.J("email")
            (d_2.e(d_2.i)).d(writer, customScalarAdapters, value.email)
        }
        if (value.phoneNumber is O_2.c_2) {
            writer.J("phoneNumber")
            (d_2.e(d_2.i)).d(writer, customScalarAdapters, value.phoneNumber)
        }
        if (value.newPassword is O_2.c_2) {
            // Only newPassword goes through the customScalarAdapters entry for
            // nonEmptyStringScalar.
            writer.J("newPassword")
            (d_2.e(d_2.b(customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)))).d(writer, customScalarAdapters, value.newPassword)
        }
    }
}
