/*
 * Converts NumberOfRevenues2 to and from a single JSON string, reading through fromRawValue and
 * writing its rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.NumberOfRevenues2

object PhoneAdapter : Adapter<NumberOfRevenues2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumberOfRevenues2 {
        // The !! makes a null string fail with NullPointerException before fromRawValue is called.
        return NumberOfRevenues2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NumberOfRevenues2) {
        writer.value(value.rawValue)
    }
}
