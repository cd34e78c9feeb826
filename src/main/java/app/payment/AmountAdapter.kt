/*
 * Parses the amount object in two passes over the same JSON: first its __typename, then, after a
 * rewind, the whole object again through the money fragment adapter. The rewind relies on the
 * buffered reader that Adyen3dsChallengeFragmentAdapter supplies through obj(true).
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyFragments.FragmentDataAdapter

object AmountAdapter : Adapter<Adyen3dsChallengeFragment.Amount> {
  private val RESPONSE_NAMES = listOf(
    "__typename",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Adyen3dsChallengeFragment.Amount  {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> 
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the money fragment is read from the same object.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)

    // checkNotNull throws IllegalStateException when the object had no __typename, which makes
    // that field required.
    return Adyen3dsChallengeFragment.Amount(
      __typename = checkNotNull(typename),
      moneyFragment = moneyFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Adyen3dsChallengeFragment.Amount,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The money fragment's fields go straight into the same object after __typename, not under a
    // name of their own.
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
