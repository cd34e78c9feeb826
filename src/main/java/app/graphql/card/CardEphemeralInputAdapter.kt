/*
 * Serializes the GetEphemeralKeyMutation variables as employeeId, cardId and ephemeralToken,
 * always in that order. Decoding is not supported.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.card2.GetEphemeralKeyMutation
import app.schema.NonEmptyStringScalar

object CardEphemeralInputAdapter : Adapter<GetEphemeralKeyMutation> {
  /**
   * Every call throws IllegalStateException through error(), so no response JSON can be decoded
   * into this type.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetEphemeralKeyMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEphemeralKeyMutation,
  ) {
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("cardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("ephemeralToken")
    // Unlike the two ids, ephemeralToken goes through the adapter registered for
    // NonEmptyStringScalar, so that adapter decides its JSON form.
    customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.ephemeralToken)
  }
}
