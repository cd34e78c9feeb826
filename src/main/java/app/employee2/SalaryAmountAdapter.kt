/*
 * Reads and writes the salary money object, keeping its __typename together with the money
 * fragment taken from the same JSON keys.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.RewardStatementFragment.SalaryAmount
import app.money.MoneyFragments.FragmentDataAdapter

object SalaryAmountAdapter : com.apollographql.apollo3.api.Adapter<SalaryAmount> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      SalaryAmount {
    var typename: String? = null
    // The loop keeps the value of __typename and passes over every other key up to the end of the
    // object. An object without __typename makes the typename!! below throw.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The rewind makes the same object readable again from its first key, so FragmentDataAdapter
    // sees all the money fields the loop skipped.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    return SalaryAmount(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: SalaryAmount
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
