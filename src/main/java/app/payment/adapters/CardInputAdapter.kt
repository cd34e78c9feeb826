/*
 * Serializes the variables of List3dsChallengeQuery, writing employeeId and then cardId through
 * AnyAdapter. It is only ever used for output.
 */
package app.payment.adapters

import adyen.List3dsChallengeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CardInputAdapter : Adapter<List3dsChallengeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List3dsChallengeQuery {
    // Variables are only ever written, so every call to parse them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List3dsChallengeQuery) {
    // The two keys are written in this fixed order, and AnyAdapter serializes each field value as
    // it is given.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("cardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
  }
}
