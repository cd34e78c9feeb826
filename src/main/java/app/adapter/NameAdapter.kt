/*
 * Carries UserRole over JSON as a bare string: rawValue is written out, and fromRawValue turns the
 * read string back into a UserRole.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.UserRole

object NameAdapter : Adapter<UserRole> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRole {
        return UserRole.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRole) {
        // Only the scalar is written; any field name comes from the caller.
        writer.value(value.rawValue)
    }
}
