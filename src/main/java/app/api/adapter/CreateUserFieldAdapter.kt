/*
 * Converts the "activate" object of the create-user mutation. It holds one nullable "createUser"
 * field, which CreateUserTypenameAdapter parses.
 */
package app.api.adapter

import app.activation.CreateUserMutation.Activate
import app.activation.CreateUserMutation.CreateUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateUserFieldAdapter : Adapter<Activate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Activate {
      var createUser: CreateUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the createUser object so CreateUserTypenameAdapter can rewind it and
          // read it twice; without the buffer that rewind would not work. A selectName result
          // other than 0 ends the loop, leaving createUser null if the key was absent.
          0 -> createUser = CreateUserTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Activate(
        createUser = createUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Activate) {
      writer.name("createUser")
      CreateUserTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.createUser)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "createUser"
    )
  }
