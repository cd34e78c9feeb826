/*
 * Writes the CardPublicKeyQuery variables, employeeId and then purpose. fromJson refuses to decode
 * and throws IllegalStateException.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import adapters.UrlAdapter
import app.card2.CardPublicKeyQuery

object EmployeePurposeAdapter : Adapter<CardPublicKeyQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CardPublicKeyQuery = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CardPublicKeyQuery,
  ) {
    writer.name("employeeId")
    // The employee id is written by AnyAdapter from whatever type it holds at runtime.
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("purpose")
    // purpose is serialized by UrlAdapter, not by a string adapter.
    UrlAdapter.toJson(writer, customScalarAdapters, value.purpose)
  }
}
