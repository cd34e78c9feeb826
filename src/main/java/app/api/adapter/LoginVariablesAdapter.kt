/*
 * Serializes the variables of LoginMutation, a single input field; reading variables back throws
 * IllegalStateException.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import adapters.LoginInputAdapter
import app.activation.LoginMutation

object LoginVariablesAdapter : Adapter<LoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation) {
    // Only a name and value are written, so the caller must have opened the variables object;
    // obj() makes the nested input object get its own beginObject and endObject around
    // LoginInputAdapter.
    writer.name("input")
    LoginInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
