/*
 * Converts the training money object to and from JSON, keeping the __typename string next to a
 * money fragment parsed from the same object.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.RewardStatementFragment.TrainingAmount
import app.money.MoneyFragments.FragmentDataAdapter

object TrainingAmountAdapter : com.apollographql.apollo3.api.Adapter<TrainingAmount> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      TrainingAmount {
    var typename: String? = null
    // Picks out __typename and skips any other key until the object ends. If __typename never
    // appears, typename stays null and the !! in the constructor call throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The first pass has consumed the object, so the reader goes back to its start;
    // FragmentDataAdapter then reads the money fields.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    return TrainingAmount(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: TrainingAmount
  ) {
    // __typename goes first, then FragmentDataAdapter writes its fields through the same writer,
    // inside the object that the caller opened.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
