/*
 * Reads and writes the create-user mutation's Data, whose only field is "activate". On both paths
 * the nested object goes through CreateUserFieldAdapter, wrapped so that it also accepts JSON
 * null.
 */
package app.api.adapter

import app.activation.CreateUserMutation.Activate
import app.activation.CreateUserMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ActivateFieldAdapter2 : Adapter<Data> {
  private val RESPONSE_NAMES = listOf("activate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var activate: Activate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is "activate", the only entry in RESPONSE_NAMES. Any other result ends the loop,
        // so if the field never appears, activate stays null.
        0 -> activate = CreateUserFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      activate = activate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("activate")
    CreateUserFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activate)
  }
}
