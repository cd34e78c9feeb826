/*
 * Converts ExternalService2 to and from a plain JSON string value, using fromRawValue when reading
 * and rawValue when writing.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.ExternalService2

object CurrencyAdapter : Adapter<ExternalService2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalService2 {
        // If nextString yields null, the !! throws NullPointerException before fromRawValue is
        // reached.
        return ExternalService2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalService2) {
        writer.value(value.rawValue)
    }
}
