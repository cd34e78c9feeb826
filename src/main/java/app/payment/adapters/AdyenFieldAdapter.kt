/*
 * Converts the top-level data of GetThreeDsChallengeQuery to and from JSON. It holds only the
 * nullable "Adyen" field, which is handed to Get3dsChallengeFieldAdapter. The obj() wrapper reads
 * and writes that nested object's braces, and nullable() maps a JSON null to a null adyen in both
 * directions.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.GetThreeDsChallengeQuery

object AdyenFieldAdapter : Adapter<GetThreeDsChallengeQuery.Data> {
    /**
     * The index in this list is what selectName returns, so a result of 0 below means the key was
     * "Adyen".
     */
    private val RESPONSE_NAMES = listOf(
        "Adyen"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreeDsChallengeQuery.Data {
        var _adyen: GetThreeDsChallengeQuery.Adyen? = null
        // The loop ends at the first selectName result other than 0. A repeated "Adyen" key
        // overwrites the earlier value, and a missing one leaves adyen null.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _adyen = Get3dsChallengeFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetThreeDsChallengeQuery.Data(
            adyen = _adyen
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreeDsChallengeQuery.Data) {
        writer.name("Adyen")
        Get3dsChallengeFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
    }
}
