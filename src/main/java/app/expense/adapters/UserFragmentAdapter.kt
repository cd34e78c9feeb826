/*
 * Handles the UserSplit object that TransactionAdapter4 reads for userSplit. fromJson keeps
 * __typename, rewinds and passes the full object to FragmentDataAdapter for the money fields.
 * toJson writes __typename first and then the fragment's fields into the same object.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyFragments.FragmentDataAdapter

object UserFragmentAdapter : com.apollographql.apollo3.api.Adapter<ChargeFragment.UserSplit> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ChargeFragment.UserSplit {
    var typename: String? = null
    typename@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@typename
      }
    }

    // Rewinding works because TransactionAdapter4 wraps this adapter in obj(true), giving it a
    // buffered reader over the nested object.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // Without a __typename field, typename is null and the !! throws.
    return ChargeFragment.UserSplit(
        __typename = typename!!, moneyFragment = moneyFragment)
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ChargeFragment.UserSplit) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
