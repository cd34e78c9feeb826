/*
 * Writes the code-login mutation's single variable, loginInfo, as an object via
 * LoginInputAdapter2. Reading it is rejected.
 */
package app.api.adapter

import adapters.LoginInputAdapter2
import app.activation.CodeLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LoginInfoInputAdapter : Adapter<CodeLoginMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeLoginMutation {
      // This type is only ever written, so reading it throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeLoginMutation) {
      writer.name("loginInfo")
      // obj() opens and closes the nested loginInfo object around LoginInputAdapter2's fields.
      LoginInputAdapter2.obj().toJson(writer, customScalarAdapters, value.loginInfo)
    }
  }
