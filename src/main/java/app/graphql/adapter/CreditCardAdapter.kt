/*
 * Maps a JSON object to and from CreditCard2. fromJson collects six optional fields in any order,
 * and toJson writes all six back in the order of RESPONSE_NAMES. No field is required, so an
 * object missing some keys still yields a CreditCard2 with nulls in their place. validity is the
 * only field that does not use a built-in nullable adapter. It goes through EmailAdapter wrapped
 * in nullable() in both directions, so both calls must stay in step.
 */
package app.graphql.adapter

import app.adapter.EmailAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import app.model.CardValidity2

object CreditCardAdapter : Adapter<CreditCard2> {
  /**
   * The positions 0 to 5 must match the when branches in fromJson, and the write order in toJson
   * follows the same sequence.
   */
  private val RESPONSE_NAMES = listOf(
    "alias",
    "active",
    "currency",
    "expirationDate",
    "cardType",
    "validity",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CreditCard2 {

    var alias: String? = null
    var active: Boolean? = null
    var currency: String? = null
    var expirationDate: String? = null
    var cardType: String? = null
    var validity: CardValidity2? = null

    // The loop ends on any selectName result outside 0 to 5. A key that appears twice keeps its
    // later value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> alias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> cardType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Because of nullable(), a JSON null becomes a null validity and is not handed to
        // EmailAdapter.
        5 -> validity = EmailAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fields absent from the response keep the null they started with, so an empty object gives a
    // CreditCard2 with all six fields null.
    return CreditCard2(
      alias = alias,
      active = active,
      currency = currency,
      expirationDate = expirationDate,
      cardType = cardType,
      validity = validity,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditCard2,
  ) {
    // Every key is written even when its value is null, and the nullable adapters write that value
    // as JSON null. Object start and end are left to the caller.
    writer.name("alias")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.alias)
    writer.name("active")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("expirationDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
    writer.name("cardType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardType)
    writer.name("validity")
    EmailAdapter.nullable().toJson(writer, customScalarAdapters, value.validity)
  }
}
