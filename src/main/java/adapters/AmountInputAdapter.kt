/*
 * Serializes an AmountInput for sending and refuses to read one: fromJson always throws, while
 * toJson writes the amount through the adapter registered for PositiveIntType.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.AmountInput
import app.schema.PositiveIntType

object AmountInputAdapter : Adapter<AmountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmountInput) {
    // Only a field name and its value are written, so the enclosing object must already be open on
    // the writer.
    writer.name("amount")
    customScalarAdapters.responseAdapterFor<Int>(PositiveIntType.type).toJson(writer, customScalarAdapters, value.amount)
  }
}
