/*
 * Serializes an AddressInput into the fields of a JSON object for an Apollo request, and refuses
 * to read one. Latitude, longitude and name are always written. Each of the five string fields
 * appears only when it holds Optional.Present, so an absent field leaves no key at all.
 */
package app.adapter

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import app.model.AddressInput

object AddressInputAdapter : Adapter<AddressInput> {
    // Input types are only ever written, never read
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
        // Any attempt to deserialize fails at once with IllegalStateException, before anything is
        // taken from the reader.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressInput) {
        // No beginObject or endObject is written here, so the caller must already have an object
        // open around these pairs.
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        // Optional fields are written only when present
        if (value.zipCode is Optional.Present) {
            writer.name("zipCode")
            // The present() wrapper unwraps the Optional and writes what it holds. Present(null)
            // gives "zipCode": null, while Absent gives no key.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zipCode as Optional.Present)
        }
        if (value.city is Optional.Present) {
            writer.name("city")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city as Optional.Present)
        }
        if (value.country is Optional.Present) {
            writer.name("country")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country as Optional.Present)
        }
        if (value.countryCode is Optional.Present) {
            writer.name("countryCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode as Optional.Present)
        }
        if (value.street is Optional.Present) {
            writer.name("street")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street as Optional.Present)
        }
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
