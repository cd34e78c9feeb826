/*
 * Serializes the single email variable of RequestPasswordResetMutation; the read direction throws
 * IllegalStateException since variables are only sent.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.activation.RequestPasswordResetMutation

object PasswordResetVariablesAdapter : Adapter<RequestPasswordResetMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPasswordResetMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestPasswordResetMutation) {
    writer.name("email")
    // StringAdapter takes a non-null String, and the name goes into an object the caller has
    // already opened.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
