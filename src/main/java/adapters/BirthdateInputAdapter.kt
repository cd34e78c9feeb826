package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.BirthDateInput
import app.schema.DateScalarType

object BirthdateInputAdapter : b_2<BirthDateInput> {
    /**
     * Decoding is not supported and always throws IllegalStateException.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): BirthDateInput = error("Input type used in output position")

    override fun b(writer: g_2, customScalarAdapters: w_2, value: BirthDateInput) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: g_2,
        customScalarAdapters: w_2,
        value: BirthDateInput
    ) {
        // birthdate has no presence check. It is written with whatever adapter
        // customScalarAdapters registers for DateScalarType.type.
        writer.J("birthdate")
        (customScalarAdapters.g(DateScalarType.type)).b(writer, customScalarAdapters, value.birthdate)
    }
}
