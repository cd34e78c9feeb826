/*
 * Writes the variables of SignSwornStatementMutation as JSON: "id" first, then "benefitId". It
 * works in one direction only, because reading always throws.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import employee.benefits.SignSwornStatementMutation

public object SignSwornStatementInputAdapter : Adapter<SignSwornStatementMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignSwornStatementMutation {
    // Variables are never parsed back, so any call here throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignSwornStatementMutation
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes two name-value pairs into an object the caller has already opened. AnyAdapter picks
   * each JSON form from the property's value at runtime.
   */
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignSwornStatementMutation
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("benefitId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.benefitId)
  }
}
