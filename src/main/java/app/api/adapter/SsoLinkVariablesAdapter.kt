/*
 * Serializes the variables of GetSSOLinkQuery: returnUrl and email go through the adapter that the
 * passed CustomScalarAdapters holds for NonEmptyStringScalar, and roles is written only when set;
 * reading variables throws IllegalStateException.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import adapters.RoleAdapter
import app.activation.GetSSOLinkQuery
import app.schema.NonEmptyStringScalar

object SsoLinkVariablesAdapter : Adapter<GetSSOLinkQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSSOLinkQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSSOLinkQuery) {
    writer.name("returnUrl")
    // The scalar adapter is looked up from the customScalarAdapters given to this call, not held
    // in a field.
    customScalarAdapters.responseAdapterFor<Any>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.returnUrl)

    writer.name("email")
    customScalarAdapters.responseAdapterFor<Any>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.email)

    // Optional.Absent omits the roles key entirely, while Present(null) writes roles as null;
    // Present(listOf(r, null)) writes a two-element array whose first element comes from
    // RoleAdapter and whose second is null.
    if (value.roles is Optional.Present) {
      writer.name("roles")
      RoleAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.roles)
    }
  }
}
