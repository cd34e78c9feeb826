/*
 * Decodes and encodes TreiziemeMois, pairing its __typename with money data that
 * FragmentDataAdapter reads from the same JSON object after a rewind.
 */
package app.employee2

import app.money.MoneyFragments.FragmentDataAdapter
import app.employee2.RewardStatementFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TreiziemeMoisAdapter : Adapter<RewardStatementFragment.TreiziemeMois> {
  private val typenameKeys = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardStatementFragment.TreiziemeMois {
    var typename: kotlin.String? = null
    // Reading stops at the first key that isn't __typename. If __typename did not lead the object,
    // typename stays null and typename!! throws.
    while (true) {
      when(reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment reads the same object again
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    return RewardStatementFragment.TreiziemeMois(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  /**
   * No object is opened here. The caller must already have begun one, and the money fragment's
   * fields follow __typename inside it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardStatementFragment.TreiziemeMois) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
