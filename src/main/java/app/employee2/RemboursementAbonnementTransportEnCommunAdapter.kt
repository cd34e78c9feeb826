/*
 * Parses and writes RemboursementAbonnementTransportEnCommun as a typed wrapper around a money
 * fragment. The reader must support rewind, because the object is read once for __typename and
 * again in full by the fragment adapter, and toJson emits the name before the fragment in the same
 * order.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.RewardStatementFragment.RemboursementAbonnementTransportEnCommun
import app.money.MoneyFragments.FragmentDataAdapter

/**
 * RemboursementAbonnementTransportEnCommun is __typename plus a money fragment read by FragmentDataAdapter from the same object.
 */
object RemboursementAbonnementTransportEnCommunAdapter : com.apollographql.apollo3.api.Adapter<RemboursementAbonnementTransportEnCommun> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      RemboursementAbonnementTransportEnCommun {
    var typename: String? = null
    // The loop runs until selectName reports no further __typename; a duplicated __typename leaves
    // the last value read.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! below throw rather than yield a value.
    return RemboursementAbonnementTransportEnCommun(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: RemboursementAbonnementTransportEnCommun
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
