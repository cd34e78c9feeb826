/*
 * Middle link of the SignSwornStatementMutation chain. It handles the object under "Benefit",
 * whose one key "signSwornStatement" holds a result object or null. The obj() wrapper is not
 * buffered, because SignSwornStatementDataAdapter reads each field once and never rewinds.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import employee.benefits.SignSwornStatementMutation

internal object SignSwornStatementFieldAdapter : Adapter<SignSwornStatementMutation.Benefit> {
  private val RESPONSE_NAMES = listOf("signSwornStatement")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignSwornStatementMutation.Benefit {
    var signSwornStatement: SignSwornStatementMutation.SignSwornStatement? = null

    // Stops at the first result other than 0. If "signSwornStatement" is absent,
    // signSwornStatement stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null, and obj() handles the braces of the nested
        // object.
        0 -> signSwornStatement = SignSwornStatementDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignSwornStatementMutation.Benefit(
        signSwornStatement = signSwornStatement
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignSwornStatementMutation.Benefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignSwornStatementMutation.Benefit) {
    writer.name("signSwornStatement")
    // Uses the same wrapper chain as fromJson. A null value writes the key followed by a JSON
    // null.
    SignSwornStatementDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.signSwornStatement)
  }
}
