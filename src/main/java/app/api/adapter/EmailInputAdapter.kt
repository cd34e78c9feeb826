/*
 * Writes the TryAuth mutation's variables: the required email and, only when it is set, clientId.
 * Reading is rejected.
 */
package app.api.adapter

import app.activation.TryAuthMutation
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object EmailInputAdapter : Adapter<TryAuthMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TryAuthMutation {
      // This is an input-only type, so any read fails with IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TryAuthMutation
    ) {
      // email is written through the adapter registered for the non-empty string scalar, which is
      // looked up in customScalarAdapters.
      writer.name("email")
      customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.email)
      // clientId is only written when it was explicitly set
      if (value.clientId is Optional.Present) {
        writer.name("clientId")
        // present() unwraps the Optional and nullable() writes JSON null. So
        // Optional.Present(null) sends "clientId": null, while Optional.Absent omits the key
        // entirely.
        customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().present().toJson(writer, customScalarAdapters, value.clientId)
      }
    }
  }
