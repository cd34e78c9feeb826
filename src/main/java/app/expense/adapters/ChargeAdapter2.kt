/*
 * Handles RefundFragment.Charge2, imported under the alias Charge. fromJson reads __typename
 * first, rewinds, and lets ExpenseAdapter3 read the charge fragment from the same object. toJson
 * writes __typename and then lets ExpenseAdapter3 write the rest.
 */
package app.expense.adapters

import app.expense.adapters.RefundFragment.Charge2 as Charge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChargeAdapter2 : Adapter<Charge> {
  private val selectionNames: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Charge {
    var typename: String? = null
    while(true) {
      // The loop ends on any selectName result other than 0.
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the start of the object, so ExpenseAdapter3 sees every field, not just
    // those after __typename.
    reader.rewind()
    val chargeFragment = ExpenseAdapter3.fromJson(reader, customScalarAdapters)
    // typename!! throws when no __typename was present.
    return Charge(typename!!, chargeFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Charge,
  ) {
    writer.name("__typename")
    // value.typename is a getter on Charge2 that returns __typename.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ExpenseAdapter3.toJson(writer, customScalarAdapters, value.chargeFragment)
  }
}
