/*
 * Converts one List3dsChallenge item, which combines a __typename string with fields parsed by
 * Adyen3dsChallengeFragmentAdapter. Parsing takes two passes over the same object. The first pass
 * picks out __typename, then the reader is rewound and the fragment adapter reads the object again
 * from the start. Writing emits __typename and then lets the fragment adapter write its own fields
 * into the same object.
 */
package app.payment.adapters

import adyen.List3dsChallengeQuery
import app.payment.Adyen3dsChallengeFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChallengeItemAdapter : Adapter<List3dsChallengeQuery.List3dsChallenge> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List3dsChallengeQuery.List3dsChallenge {
    var `__typename`: String? = null

    // The first pass keeps only __typename; selectName yields 0 for that key alone, and any other
    // result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter see every field, including ones the first pass passed
    // over. This needs a reader that supports rewind. List3dsChallengeAdapter provides one by
    // wrapping this adapter with obj(true).
    reader.rewind()

    val __adyen3dsChallengeFragment = Adyen3dsChallengeFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The !! on __typename throws when the object had no __typename key. So a missing __typename
    // makes the whole item fail, not just produce a null field.
    return List3dsChallengeQuery.List3dsChallenge(
      adyen3dsChallengeFragment = __adyen3dsChallengeFragment,
      `__typename` = `__typename`!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List3dsChallengeQuery.List3dsChallenge) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    Adyen3dsChallengeFragmentAdapter.toJson(writer, customScalarAdapters, value.adyen3dsChallengeFragment)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
