/*
 * Writes a birth-date input as a single birthdate field and refuses to read it. write emits only
 * the name/value pair; DeviceInputAdapter supplies the enclosing object by wrapping this adapter
 * with obj().
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.BirthDateInput
import app.schema.DateScalarType

object BirthdateInputAdapter : Adapter<BirthDateInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BirthDateInput = error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BirthDateInput) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BirthDateInput
    ) {
        // birthdate is always written, with no Optional or null wrapper. Its encoding comes
        // entirely from whatever adapter customScalarAdapters holds for DateScalarType.type.
        writer.name("birthdate")
        (customScalarAdapters.responseAdapterFor<Any>(DateScalarType.type)).toJson(writer, customScalarAdapters, value.birthdate)
    }
}
