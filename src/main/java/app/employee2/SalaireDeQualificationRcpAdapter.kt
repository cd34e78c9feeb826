/*
 * Converts one nested money object between JSON and SalaireDeQualificationRcp, pairing the
 * object's __typename with a money fragment read from the same keys.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.RewardStatementFragment.SalaireDeQualificationRcp
import app.money.MoneyFragments.FragmentDataAdapter

object SalaireDeQualificationRcpAdapter : com.apollographql.apollo3.api.Adapter<SalaireDeQualificationRcp> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      SalaireDeQualificationRcp {
    var typename: String? = null
    // Only __typename is listed, so this loop stores it and skips every other key until the object
    // ends; if the key repeats, the last value wins.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Going back to the object's start lets FragmentDataAdapter read all its keys a second time.
    // That needs a buffered reader, such as the one obj(true) supplies in PayslipAdapter.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    return SalaireDeQualificationRcp(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: SalaireDeQualificationRcp
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
