/*
 * Writes a CodeLoginInput2 as the fields of a GraphQL input object. Each property is an Optional
 * that is emitted only when Present: Absent keys are omitted, and Present(null) becomes JSON null.
 * The strings, the integer expiry and the roles list each use a matching nullable adapter, and the
 * object braces come from the caller.
 */
package adapters

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import app.schema.CodeLoginInput2

object LoginInputAdapter2 : com.apollographql.apollo3.api.Adapter<CodeLoginInput2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CodeLoginInput2 {
    // Decoding this input type is unsupported, and the call always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CodeLoginInput2
  ) {
    if (`value`.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.token)
    }
    if (`value`.providedCode is Optional.Present) {
      writer.name("providedCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.providedCode)
    }
    if (`value`.clientId is Optional.Present) {
      writer.name("clientId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, `value`.clientId)
    }
    if (`value`.accessTokenExpireSeconds is Optional.Present) {
      writer.name("accessTokenExpireSeconds")
      // NullableIntAdapter writes the expiry as a JSON number, or as null when the Present value
      // is null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `value`.accessTokenExpireSeconds)
    }
    if (`value`.mfaToken is Optional.Present) {
      writer.name("mfaToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.mfaToken)
    }
    if (`value`.roles is Optional.Present) {
      writer.name("roles")
      // The adapter is built inside out: each role may be null, list() wraps those roles, and the
      // list itself may be null before present() unwraps the Optional.
      RoleAdapter.nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, `value`.roles)
    }
  }
}
