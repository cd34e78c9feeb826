/*
 * Writes the CardEncryptedPinQuery variables cardId, employeeId, encryptedKey and ephemeralToken
 * in this order. The field layout matches the input adapter of the encrypted-PAN query. The ids go
 * through AnyAdapter, and the key and token through the NonEmptyStringScalar adapter.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.card2.CardEncryptedPinQuery
import app.schema.NonEmptyStringScalar

object CardKeyParamsAdapter : Adapter<CardEncryptedPinQuery> {
  /**
   * Decoding is unsupported: error() throws IllegalStateException on every call.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CardEncryptedPinQuery = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CardEncryptedPinQuery,
  ) {
    writer.name("cardId")
    // AnyAdapter chooses the JSON form of the id from its runtime type rather than from a fixed
    // scalar.
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("encryptedKey")
    // Both secret strings are resolved through the registered NonEmptyStringScalar adapter, not
    // through StringAdapter.
    customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.encryptedKey)
    writer.name("ephemeralToken")
    customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.ephemeralToken)
  }
}
