/*
 * Writes SendVerificationMutation's two variables, employeeId then cardId, through AnyAdapter.
 * Reading them back is rejected.
 */
package app.graphql.card

import app.card2.SendVerificationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of SendVerificationMutation.
 */
object SendVerificationMutationSerializer : Adapter<SendVerificationMutation> {
  /**
   * Variables are only sent, so this throws an IllegalStateException via error.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SendVerificationMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendVerificationMutation,
  ) {
    // AnyAdapter writes each id in whatever JSON form its runtime value takes.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("cardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
  }
}
