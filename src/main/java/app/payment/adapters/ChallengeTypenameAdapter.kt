/*
 * Decodes a get3dsChallenge object in two passes. First it scans the fields for __typename, then
 * it rewinds and lets Adyen3dsChallengeFragmentAdapter read the same fields into the fragment.
 * Rewinding depends on a buffered reader, which Get3dsChallengeFieldAdapter supplies through
 * obj(true). Writing emits __typename and then the fragment's fields into the same enclosing
 * object.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import adyen.GetThreeDsChallengeQuery
import app.payment.Adyen3dsChallengeFragmentAdapter

object ChallengeTypenameAdapter : Adapter<GetThreeDsChallengeQuery.Get3dsChallenge> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreeDsChallengeQuery.Get3dsChallenge {
        var _typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is kept in this pass; every other field is left for the fragment
                // pass after the rewind.
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        reader.rewind()
        // we rewind so that the reader is at the beginning of the object and pass it to the fragment adapter

        val adyen3dsChallengeFragment = Adyen3dsChallengeFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws NullPointerException if the object had no __typename, so the response must
        // include that field.
        return GetThreeDsChallengeQuery.Get3dsChallenge(
            typename = _typename!!,
            adyen3dsChallengeFragment = adyen3dsChallengeFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreeDsChallengeQuery.Get3dsChallenge) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No braces are written here; the fragment's fields go into the object opened by the obj()
        // wrapper around this adapter.
        Adyen3dsChallengeFragmentAdapter.toJson(writer, customScalarAdapters, value.adyen3dsChallengeFragment)
    }
}
