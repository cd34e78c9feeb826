/*
 * Serializes a CompanyInput into the fields of a JSON object for an Apollo request, and refuses to
 * read one. The company string is always written first. The token string, the token flag and the
 * subsidiary number each follow only when held as Optional.Present.
 */
package app.adapter

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import app.model.CompanyInput

object CompanyInputAdapter : Adapter<CompanyInput> {
    // Input types are only ever written, never read
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyInput {
        // Fails at once with IllegalStateException, without consuming any tokens from the reader.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanyInput) {
        // No object is opened here, so the caller must wrap these pairs in beginObject and
        // endObject.
        writer.name("company")
        StringAdapter.toJson(writer, customScalarAdapters, value.company)
        // Optional fields are written only when present
        if (value.registrationTokenString is Optional.Present) {
            writer.name("registrationTokenString")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.registrationTokenString as Optional.Present)
        }
        if (value.registrationTokenPermanent is Optional.Present) {
            writer.name("registrationTokenPermanent")
            // Present(null) writes a JSON null under the key, whereas Absent writes no key; for
            // example, Present(true) yields "registrationTokenPermanent": true.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.registrationTokenPermanent as Optional.Present)
        }
        if (value.subsidiary is Optional.Present) {
            writer.name("subsidiary")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.subsidiary as Optional.Present)
        }
    }
}
