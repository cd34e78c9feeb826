package adapters

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.AddressCreateInput2
import app.schema.NonEmptyStringScalar

object AddressInputAdapter : b_2<AddressCreateInput2> {
    /**
     * Decoding always throws IllegalStateException, so this type can only be written.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): AddressCreateInput2 =
        error("Input type used in output position")

    override fun b(writer: g_2, customScalarAdapters: w_2, value: AddressCreateInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: g_2,
        customScalarAdapters: w_2,
        value: AddressCreateInput2
    ) {
        // name is optional and, unlike the other text fields, does not use the
        // nonEmptyStringScalar adapter.
        if (value.name is O_2.c_2) {
            writer.J("name")
            (d_2.e(d_2.i)).d(writer, customScalarAdapters, value.name)
        }
        // line1, city, postalCode and country are always written. line2 and administrativeArea are
        // written only when they are O_2.c_2.
        writer.J("line1")
        (customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)).b(writer, customScalarAdapters, value.line1)
        // Optional lines still go through the nonEmptyStringScalar adapter when they are present.
        if (value.line2 is O_2.c_2) {
            writer.J("line2")
            (d_2.e(d_2.b(customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)))).d(writer, customScalarAdapters, value.line2)
        }
        writer.J("city")
        (customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)).b(writer, customScalarAdapters, value.city)
        if (value.administrativeArea is O_2.c_2) {
            writer.J("administrativeArea")
            (d_2.e(d_2.b(customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)))).d(writer, customScalarAdapters, value.administrativeArea)
        }
        writer.J("postalCode")
        (customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)).b(writer, customScalarAdapters, value.postalCode)
        writer.J("country")
        (customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)).b(writer, customScalarAdapters, value.country)
    }
}
