/*
 * Reads and writes OvertimeAmount from one JSON object where __typename sits beside the money
 * fragment's fields. fromJson scans for __typename, rewinds, then FragmentDataAdapter reads the
 * same object a second time.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.RewardStatementFragment.OvertimeAmount
import app.money.MoneyFragments.FragmentDataAdapter

/**
 * OvertimeAmount is __typename plus a money fragment read by FragmentDataAdapter from the same object.
 */
object OvertimeAmountAdapter : com.apollographql.apollo3.api.Adapter<OvertimeAmount> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      OvertimeAmount {
    var typename: String? = null
    // Loops while selectName returns 0, the index of __typename, and stops on any other value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Restarts the reader at the object's start so the fragment adapter sees fields the first scan
    // skipped.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException through typename!! when the object lacked __typename.
    return OvertimeAmount(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: OvertimeAmount
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the fragment's fields into the same object following __typename.
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
