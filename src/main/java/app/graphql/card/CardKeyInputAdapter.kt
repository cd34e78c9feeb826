/*
 * Writes the CardEncryptedPanQuery variables cardId, employeeId, encryptedKey and ephemeralToken,
 * in that order. The two ids pass through AnyAdapter, and the key and token through the
 * NonEmptyStringScalar adapter. fromJson always throws.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.card2.CardEncryptedPanQuery
import app.schema.NonEmptyStringScalar

object CardKeyInputAdapter : Adapter<CardEncryptedPanQuery> {
  /**
   * Every call throws IllegalStateException through error().
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CardEncryptedPanQuery = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CardEncryptedPanQuery,
  ) {
    writer.name("cardId")
    // AnyAdapter writes the id according to the type it holds at runtime.
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("encryptedKey")
    // The scalar adapter is looked up from customScalarAdapters on each toJson call, and
    // encryptedKey and ephemeralToken share the same registered adapter.
    customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.encryptedKey)
    writer.name("ephemeralToken")
    customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.ephemeralToken)
  }
}
