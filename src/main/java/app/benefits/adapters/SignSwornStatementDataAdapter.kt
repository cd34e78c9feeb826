/*
 * Converts the mutation's result object, which has one field: "success", a boolean that may be
 * null. SignSwornStatementFieldAdapter wraps it in obj() and nullable().
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import employee.benefits.SignSwornStatementMutation

internal object SignSwornStatementDataAdapter : Adapter<SignSwornStatementMutation.SignSwornStatement> {
  private val RESPONSE_NAMES = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignSwornStatementMutation.SignSwornStatement {
    var success: Boolean? = null

    // Any result other than 0 ends the scan.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableBooleanAdapter accepts a JSON null. Because of that, success is null both when
        // the value is null and when the key is missing, and the two cases cannot be told apart
        // afterwards.
        0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignSwornStatementMutation.SignSwornStatement(
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignSwornStatementMutation.SignSwornStatement) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignSwornStatementMutation.SignSwornStatement) {
    writer.name("success")
    // A null success is written as "success": null; the key is never left out.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
