/*
 * Serializes an address-creation input into JSON field by field and refuses to read one back.
 * toJson hands everything to write, which only emits name/value pairs, so the caller must already
 * have opened the enclosing JSON object and must close it afterwards. Optional fields are written
 * only when Optional.Present: Absent leaves the key out, and Present(null) writes an explicit
 * null. The other fields are always written. Most string fields go through the adapter registered
 * in customScalarAdapters for NonEmptyStringScalar, so their encoding depends on what the caller
 * registered.
 */
package adapters

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import app.schema.AddressCreateInput2
import app.schema.NonEmptyStringScalar

object AddressInputAdapter : Adapter<AddressCreateInput2> {
    /**
     * Kotlin's error() throws IllegalStateException on every call, so this adapter can only
     * serialize.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressCreateInput2 =
        error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressCreateInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddressCreateInput2
    ) {
        if (value.name is Optional.Present) {
            writer.name("name")
            (NullableStringAdapter.present()).toJson(writer, customScalarAdapters, value.name)
        }
        // line1, city, postalCode and country are plain values rather than Optional, so they are
        // emitted on every call, in this fixed order, with no null wrapper.
        writer.name("line1")
        (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer, customScalarAdapters, value.line1)
        if (value.line2 is Optional.Present) {
            writer.name("line2")
            (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().present()).toJson(writer, customScalarAdapters, value.line2)
        }
        writer.name("city")
        (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer, customScalarAdapters, value.city)
        if (value.administrativeArea is Optional.Present) {
            writer.name("administrativeArea")
            (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().present()).toJson(writer, customScalarAdapters, value.administrativeArea)
        }
        writer.name("postalCode")
        (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer, customScalarAdapters, value.postalCode)
        writer.name("country")
        (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer, customScalarAdapters, value.country)
    }
}
