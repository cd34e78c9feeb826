/*
 * Handles JSON for RemunerationsDiverses by splitting it into __typename and a money fragment.
 * fromJson collects the name, rewinds and has the fragment adapter read the whole object, and
 * toJson writes them back in that same order.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.RewardStatementFragment.RemunerationsDiverses
import app.money.MoneyFragments.FragmentDataAdapter

/**
 * RemunerationsDiverses is __typename plus a money fragment read by FragmentDataAdapter from the same object.
 */
object RemunerationsDiversesAdapter : com.apollographql.apollo3.api.Adapter<RemunerationsDiverses> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      RemunerationsDiverses {
    var typename: String? = null
    // Each 0 from selectName means __typename, and any other return ends the first pass.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // typename stays null when the field is absent, and the !! then throws.
    return RemunerationsDiverses(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: RemunerationsDiverses
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
