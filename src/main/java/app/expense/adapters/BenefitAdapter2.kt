/*
 * Converts RefundFragment.Benefit. A first pass over the object picks out __typename, then the
 * reader is rewound so BenefitShortFragmentAdapter can read its own fields from the same object.
 * toJson writes the two parts back in that order into one object.
 */
package app.expense.adapters

import app.employee.balance.BenefitShortFragmentAdapter
import app.expense.adapters.RefundFragment.Benefit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BenefitAdapter2 : Adapter<Benefit> {
  private val selectionNames: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Benefit {
    var typename: String? = null
    // Scanning stops at the first selectName result that is not 0.
    while(true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, the fragment adapter would start where the typename scan stopped and
    // miss earlier fields.
    reader.rewind()
    val benefitShortFragment = BenefitShortFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Throws a NullPointerException if __typename was never found.
    return Benefit(typename!!, benefitShortFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Benefit,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename in the object the caller has open.
    BenefitShortFragmentAdapter.toJson(writer, customScalarAdapters, value.benefitShortFragment)
  }
}
