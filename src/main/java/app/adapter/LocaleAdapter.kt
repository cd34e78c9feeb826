/*
 * Serializes ServiceType as its rawValue string and rebuilds it from the next JSON string through
 * fromRawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.ServiceType

object LocaleAdapter : Adapter<ServiceType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceType {
        // Any null returned by nextString is rejected by the !! with NullPointerException.
        return ServiceType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceType) {
        writer.value(value.rawValue)
    }
}
