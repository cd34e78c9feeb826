/*
 * Handles the "Adyen" object of GetThreeDsChallengeQuery, whose one nullable field get3dsChallenge
 * is decoded by ChallengeTypenameAdapter. It links AdyenFieldAdapter above to the two-pass reading
 * of typename and fragment below.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.GetThreeDsChallengeQuery

object Get3dsChallengeFieldAdapter : Adapter<GetThreeDsChallengeQuery.Adyen> {
    private val RESPONSE_NAMES = listOf(
        "get3dsChallenge"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreeDsChallengeQuery.Adyen {
        var _get3dsChallenge: GetThreeDsChallengeQuery.Get3dsChallenge? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the get3dsChallenge object before handing it over, which lets
                // ChallengeTypenameAdapter call rewind and read the same fields twice.
                0 -> _get3dsChallenge = ChallengeTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetThreeDsChallengeQuery.Adyen(
            get3dsChallenge = _get3dsChallenge
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreeDsChallengeQuery.Adyen) {
        writer.name("get3dsChallenge")
        // The same wrapper writes the object braces around the fields ChallengeTypenameAdapter
        // emits, or null when get3dsChallenge is null.
        ChallengeTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.get3dsChallenge)
    }
}
