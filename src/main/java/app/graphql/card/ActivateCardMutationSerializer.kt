/*
 * Serializes ActivateCardMutation's variables into the request JSON and never reads them back.
 * employeeId and cardId go through AnyAdapter. last4Digits goes through whichever adapter
 * customScalarAdapters holds for the NonEmptyStringScalar type.
 */
package app.graphql.card

import app.card2.ActivateCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.NonEmptyStringScalar

/**
 * Writes the variables of ActivateCardMutation.
 */
object ActivateCardMutationSerializer : Adapter<ActivateCardMutation> {
  /**
   * Variables only travel outward, so reading fails at once with an IllegalStateException raised
   * by error.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ActivateCardMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActivateCardMutation,
  ) {
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("cardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("last4Digits")
    // The scalar adapter is looked up per call from customScalarAdapters, so how last4Digits
    // appears in JSON depends on what was registered for NonEmptyStringScalar.
    customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.last4Digits)
  }
}
