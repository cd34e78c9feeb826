/*
 * Converts the code-login mutation's data object, a single nullable "auth" field, to and from
 * JSON. The inner object is passed to CodeLoginFieldAdapter.
 */
package app.api.adapter

import app.activation.CodeLoginMutation.CodeLoginAuth
import app.activation.CodeLoginMutation.CodeLoginData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CodeLoginAuthAdapter: Adapter<CodeLoginData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeLoginData {
      var auth: CodeLoginAuth? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0, the "auth" key, assigns a value. Any other selectName result exits the
          // loop, and a missing key leaves auth null.
          0 -> auth = CodeLoginFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CodeLoginData(
        auth = auth
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeLoginData) {
      writer.name("auth")
      // A null auth is written as JSON null under "auth".
      CodeLoginFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "auth"
    )
  }
