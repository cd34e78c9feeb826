/*
 * Converts a user-role enum to and from its raw JSON string. LoginInputAdapter uses it for each
 * non-null element of the roles list.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.UserRoleEnum

object RoleAdapter : Adapter<UserRoleEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRoleEnum {
    // The !! throws NullPointerException when nextString() yields null, so fromRawValue never
    // receives null.
    return UserRoleEnum.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRoleEnum) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserRoleEnum,
  ) {
    writer.value(value.rawValue)
  }
}
