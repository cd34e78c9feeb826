/*
 * Reads and writes the "auth" object of the code-login mutation. Its single nullable "codeLogin"
 * field is handled by CodeLoginTypenameAdapter.
 */
package app.api.adapter

import app.activation.CodeLoginMutation.CodeLogin
import app.activation.CodeLoginMutation.CodeLoginAuth
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CodeLoginFieldAdapter : Adapter<CodeLoginAuth> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeLoginAuth {
      var codeLogin: CodeLogin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole codeLogin object before CodeLoginTypenameAdapter reads it.
          // That buffering is what lets its reader.rewind() replay the object for the fragment
          // fields; dropping the flag would break that second pass.
          0 -> codeLogin = CodeLoginTypenameAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CodeLoginAuth(
        codeLogin = codeLogin
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeLoginAuth) {
      writer.name("codeLogin")
      // The same buffered wrapper is used on output, and a null codeLogin becomes JSON null.
      CodeLoginTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.codeLogin)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "codeLogin"
    )
  }
