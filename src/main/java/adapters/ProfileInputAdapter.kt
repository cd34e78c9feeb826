/*
 * Serializes a profile-update input and rejects deserialization. Every field is Optional, so only
 * fields set to Present are written: Absent leaves the key out, and Present(null) sends an
 * explicit null. A caller can therefore send just the fields being changed. With all fields Absent
 * nothing is written, and the caller's enclosing object stays empty.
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
import app.schema.MeUpdateInput2
import app.schema.NonEmptyStringScalar

object ProfileInputAdapter : Adapter<MeUpdateInput2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeUpdateInput2 = error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeUpdateInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeUpdateInput2) {
        if (value.firstName is Optional.Present) {
            writer.name("firstName")
            (NullableStringAdapter.present()).toJson(writer, customScalarAdapters, value.firstName)
        }
        if (value.lastName is Optional.Present) {
            writer.name("lastName")
            (NullableStringAdapter.present()).toJson(writer, customScalarAdapters, value.lastName)
        }
        if (value.email is Optional.Present) {
            writer.name("email")
            (NullableStringAdapter.present()).toJson(writer, customScalarAdapters, value.email)
        }
        if (value.phoneNumber is Optional.Present) {
            writer.name("phoneNumber")
            (NullableStringAdapter.present()).toJson(writer, customScalarAdapters, value.phoneNumber)
        }
        // newPassword is handled unlike the other fields: it uses the adapter registered for
        // NonEmptyStringScalar. That adapter is wrapped in nullable(), so Present(null) still
        // writes null without calling it.
        if (value.newPassword is Optional.Present) {
            writer.name("newPassword")
            (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().present()).toJson(writer, customScalarAdapters, value.newPassword)
        }
    }
}
