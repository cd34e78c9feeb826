/*
 * Serializes BlockCardMutation's variables into request JSON. employeeId and cardId are written
 * through AnyAdapter. reason is written only when it is Optional.Present. Reading is rejected.
 */
package app.graphql.card

import app.card2.BlockCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapters.StatusEnumAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Writes the variables of BlockCardMutation; reason is left out when Absent.
 */
object BlockCardMutationSerializer : Adapter<BlockCardMutation> {
  /**
   * Variables are never parsed back, so this fails with an IllegalStateException from error.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BlockCardMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BlockCardMutation,
  ) {
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("cardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
    // When reason is Absent, no key is written at all. When it is Present with a null inside,
    // nullable().present() writes "reason": null. The server therefore receives two different
    // requests.
    if (value.reason is Optional.Present) {
      writer.name("reason")
      StatusEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
