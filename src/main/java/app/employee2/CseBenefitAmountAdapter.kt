/*
 * Reads and writes the CseBenefitAmount JSON object, whose model keeps the __typename string
 * alongside a money fragment parsed from the very same fields.
 */
package app.employee2

import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

internal object CseBenefitAmountAdapter : Adapter<RewardStatementFragment.CseBenefitAmount> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardStatementFragment.CseBenefitAmount {
    var typename: String? = null
    // Loops until selectName returns something other than 0, which is the index of __typename in
    // RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the object's first field so FragmentDataAdapter sees every field again.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws if the object held no __typename.
    return RewardStatementFragment.CseBenefitAmount(__typename = typename!!, moneyFragment)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RewardStatementFragment.CseBenefitAmount,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
