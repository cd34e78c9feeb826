/*
 * Writes the variables of the create-user mutation as JSON. Reading is not supported and fromJson
 * always throws IllegalStateException, so this adapter serves only the input side.
 */
package app.api.adapter

import app.activation.CreateUserMutation
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginInputAdapter : Adapter<CreateUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserMutation) {
    writer.name("token")
    // token, email and phone are written in that order. Each is serialized by the adapter that
    // customScalarAdapters has registered for the NonEmptyStringScalar type, not by a built-in
    // string adapter.
    customScalarAdapters.responseAdapterFor<Any>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.token)
    writer.name("email")
    customScalarAdapters.responseAdapterFor<Any>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.email)
    writer.name("phone")
    customScalarAdapters.responseAdapterFor<Any>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.phone)
  }
}
