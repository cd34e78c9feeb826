/*
 * Handles the transport refund money object in both directions, holding its __typename together
 * with a money fragment read from the same JSON keys.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.RewardStatementFragment.TransportRefundAmount
import app.money.MoneyFragments.FragmentDataAdapter

object TransportRefundAmountAdapter : com.apollographql.apollo3.api.Adapter<TransportRefundAmount> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      TransportRefundAmount {
    var typename: String? = null
    // Stores __typename and skips other keys until the end of the object. Without that key,
    // typename stays null and the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding to the object's first key lets FragmentDataAdapter read the fields that the loop
    // above skipped.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    return TransportRefundAmount(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: TransportRefundAmount
  ) {
    // Writes __typename before handing the same writer to FragmentDataAdapter, which adds no
    // braces of its own from this call.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
