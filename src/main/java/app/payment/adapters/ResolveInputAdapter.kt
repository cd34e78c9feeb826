/*
 * Serializes the variables of Resolve3dsChallengeMutation; parsing is rejected. It writes five
 * keys in a fixed order. employeeId, cardId and challengeId go through AnyAdapter, scaSdkOutput
 * goes through StringAdapter, and accept goes through the non-null BooleanAdapter.
 */
package app.payment.adapters

import adyen.Resolve3dsChallengeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResolveInputAdapter : Adapter<Resolve3dsChallengeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Resolve3dsChallengeMutation {
    // These variables are only ever written, so every call to parse them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Resolve3dsChallengeMutation) {
    // All five keys are always written, because none of the fields is Optional. accept uses
    // BooleanAdapter, which writes a non-null boolean.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("cardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("challengeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.challengeId)
    writer.name("scaSdkOutput")
    StringAdapter.toJson(writer, customScalarAdapters, value.scaSdkOutput)
    writer.name("accept")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.accept)
  }
}
