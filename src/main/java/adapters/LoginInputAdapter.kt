/*
 * Serializes a login input into the body of a JSON object the caller has already opened, and
 * throws if used to read one. password is the only field written on every call. Each other field
 * is Optional and is emitted only when Present, with Present(null) producing an explicit null.
 * Keys appear in the order of the checks below.
 */
package adapters

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import app.schema.LoginInput2

object LoginInputAdapter : Adapter<LoginInput2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LoginInput2 = error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginInput2) {
        if (value.email is Optional.Present) {
            writer.name("email")
            (NullableStringAdapter.present()).toJson(writer, customScalarAdapters, value.email)
        }
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
        // clientId goes through NullableAnyAdapter, which writes whatever value it holds
        // generically (a string, number, map or list) instead of as one fixed type.
        if (value.clientId is Optional.Present) {
            writer.name("clientId")
            (NullableAnyAdapter.present()).toJson(writer, customScalarAdapters, value.clientId)
        }
        if (value.accessTokenExpireSeconds is Optional.Present) {
            writer.name("accessTokenExpireSeconds")
            (NullableIntAdapter.present()).toJson(writer, customScalarAdapters, value.accessTokenExpireSeconds)
        }
        if (value.mfaToken is Optional.Present) {
            writer.name("mfaToken")
            (NullableStringAdapter.present()).toJson(writer, customScalarAdapters, value.mfaToken)
        }
        // roles is layered from the inside out. Each element is null or a role's raw string from
        // RoleAdapter; list() turns the elements into a JSON array; the outer nullable() lets
        // Present(null) write null. For example, a list holding one role and one null becomes a
        // two-element array whose second entry is null.
        if (value.roles is Optional.Present) {
            writer.name("roles")
            (RoleAdapter.nullable().list().nullable().present()).toJson(writer, customScalarAdapters, value.roles)
        }
    }
}
