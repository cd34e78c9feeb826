/*
 * Writes the three variables of GetThreeDsChallengeQuery in the order employeeId, cardId,
 * challengeId. Each goes through AnyAdapter, so its JSON form follows the value's runtime type.
 * Variables appear only in requests, so fromJson always throws IllegalStateException.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import adyen.GetThreeDsChallengeQuery

object Get3dsChallengeVariablesAdapter : Adapter<GetThreeDsChallengeQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreeDsChallengeQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * There is no beginObject here; the caller owns the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreeDsChallengeQuery) {
        writer.name("employeeId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
        writer.name("cardId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
        writer.name("challengeId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.challengeId)
    }
}
