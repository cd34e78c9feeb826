/*
 * Top-level adapter for SignSwornStatementMutation.Data, and the outer end of the chain Data →
 * Benefit → SignSwornStatement. Its one key, "Benefit", holds an object or null, which
 * SignSwornStatementFieldAdapter handles. A missing key leaves benefit null instead of failing,
 * and writing always emits the key.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import employee.benefits.SignSwornStatementMutation

public object SignSwornBenefitFieldAdapter : Adapter<SignSwornStatementMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("Benefit")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignSwornStatementMutation.Data {
    var benefit: SignSwornStatementMutation.Benefit? = null

    // Reading stops at the first selectName result other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() maps a JSON null to null. obj() opens and closes the nested object.
        0 -> benefit = SignSwornStatementFieldAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return SignSwornStatementMutation.Data(
    benefit = benefit
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignSwornStatementMutation.Data
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignSwornStatementMutation.Data
  ) {
    // When benefit is null, the key is still written, followed by a JSON null.
    writer.name("Benefit")
    SignSwornStatementFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.benefit)
  }
}
