/*
 * Reads and writes SocialSupportPhoneNumberType2 as one JSON string scalar, using fromRawValue
 * when reading and rawValue when writing, with no object or array around it.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.SocialSupportPhoneNumberType2

object SlugAdapter : Adapter<SocialSupportPhoneNumberType2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialSupportPhoneNumberType2 {
        // A null from nextString raises NullPointerException through the !! operator.
        return SocialSupportPhoneNumberType2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialSupportPhoneNumberType2) {
        writer.value(value.rawValue)
    }
}
