/*
 * Writes the ephemeral-token mutation's variables, codeLogin and passwordLogin, as JSON fields.
 * fromJson always throws, because this type is only sent and never read.
 */
package app.api.adapter

import app.activation.GetEphemeralTokenMutation
import adapters.LoginInputAdapter2
import adapters.LoginInputAdapter as PasswordLoginInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object LoginMethodInputAdapter : Adapter<GetEphemeralTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEphemeralTokenMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEphemeralTokenMutation) {
    // Only Optional.Present values are written. An Absent field leaves its name out entirely,
    // while Present(null) writes the name followed by JSON null through the nullable wrapper.
    if (value.codeLogin is Optional.Present) {
      writer.name("codeLogin")
      LoginInputAdapter2.obj().nullable().present().toJson(writer, customScalarAdapters, value.codeLogin)
    }
    if (value.passwordLogin is Optional.Present) {
      writer.name("passwordLogin")
      // passwordLogin is written by adapters.LoginInputAdapter. The PasswordLoginInputAdapter
      // alias keeps it apart from the LoginInputAdapter declared in this package.
      PasswordLoginInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.passwordLogin)
    }
  }
}
