/*
 * Converts Adyen3dsChallengeFragment to and from JSON field by field. fromJson routes each name
 * found in RESPONSE_NAMES to the adapter for that field's type. toJson writes all six fields back
 * in list order, nulls included, and leaves opening and closing the object to the caller.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.schema.DateTimeScalar
import org.joda.time.DateTime

object Adyen3dsChallengeFragmentAdapter : Adapter<Adyen3dsChallengeFragment> {
  /**
   * Order matters here: selectName returns a name's position in this list, and the when branches
   * in fromJson are keyed by those positions, so reordering the list without the branches sends
   * values to the wrong fields.
   */
  private val RESPONSE_NAMES = listOf(
    "id",
    "cardId",
    "sdkInput",
    "merchantName",
    "receivedAt",
    "amount",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Adyen3dsChallengeFragment  {
    var id: Any? = null
    var cardId: Any? = null
    var sdkInput: String? = null
    var merchantName: String? = null
    var receivedAt: DateTime? = null
    var amount: Adyen3dsChallengeFragment.Amount? = null

    // The loop runs until selectName gives an index with no branch, and any field it never reached
    // keeps its null default, so a response without "amount" yields amount = null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> 
          id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> 
          cardId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> 
          sdkInput = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> 
          merchantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> 
          receivedAt = (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the amount object so AmountAdapter can rewind and read the money
        // fragment from the same fields, and nullable() lets a JSON null through as null.
        5 -> 
          amount = AmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Adyen3dsChallengeFragment(
      id = id,
      cardId = cardId,
      sdkInput = sdkInput,
      merchantName = merchantName,
      receivedAt = receivedAt,
      amount = amount,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Adyen3dsChallengeFragment,
  ) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("cardId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.cardId)

    writer.name("sdkInput")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sdkInput)

    writer.name("merchantName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantName)

    writer.name("receivedAt")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable().toJson(writer, customScalarAdapters, value.receivedAt)

    writer.name("amount")
    AmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
  }
}
