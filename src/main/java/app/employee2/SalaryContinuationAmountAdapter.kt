/*
 * Reads and writes the salary continuation money object, storing its __typename alongside a money
 * fragment decoded from the same JSON object.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.RewardStatementFragment.SalaryContinuationAmount
import app.money.MoneyFragments.FragmentDataAdapter

object SalaryContinuationAmountAdapter : com.apollographql.apollo3.api.Adapter<SalaryContinuationAmount> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      SalaryContinuationAmount {
    var typename: String? = null
    // With __typename as the only listed name, selectName skips all other keys and returns -1 at
    // the end of the object, ending the loop. A missing __typename leaves typename null, and the
    // !! below then throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Returns the reader to the start of the buffered object, so FragmentDataAdapter reads the
    // same keys from the beginning.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    return SalaryContinuationAmount(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: SalaryContinuationAmount
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
