/*
 * Converts PaymentMethodFragment to and from JSON one field at a time. No field is required, so a
 * missing name never fails decoding; only a value its adapter or cast rejects does. toJson writes
 * all five names in fixed order, nulls included, without opening an object of its own.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import app.schema.PaymentMethodType3

object PaymentMethodFragmentAdapter : Adapter<PaymentMethodFragment> {
  /**
   * A name's index here is its branch number in fromJson, so reordering or inserting names without
   * renumbering the branches assigns values to the wrong variables.
   */
  val RESPONSE_NAMES = listOf(
  "id",
  "paymentMethodType",
  "last4",
  "createdAt",
  "country")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodFragment {
    var id : Any? = null
    var paymentMethodType : PaymentMethodType3? = null
    var last4 : String? = null
    var createdAt : org.joda.time.DateTime? = null
    var country : String? = null
    // Each matched name overwrites its variable, so a field that appears twice keeps the later
    // value; unmatched names end the loop through the else branch.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
      0 ->
      id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
      1 ->
      paymentMethodType =
      adapters.MerchantIdAdapter.nullable().fromJson(reader, customScalarAdapters) as
      PaymentMethodType3?
      2 ->
      last4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      // Needs an adapter for DateTimeScalar registered in customScalarAdapters that yields a Joda
      // DateTime or null; any other result type fails the cast with a ClassCastException.
      3 ->
      createdAt =
      customScalarAdapters.responseAdapterFor<Any>(app.schema.DateTimeScalar.dateTimeScalar).nullable().fromJson(reader, customScalarAdapters) as
      org.joda.time.DateTime?
      4 ->
      country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    return PaymentMethodFragment(id, paymentMethodType, last4, createdAt, country)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodFragment
  ) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("paymentMethodType")
    adapters.MerchantIdAdapter.nullable().toJson(writer, customScalarAdapters,
        value.paymentMethodType)

    writer.name("last4")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.last4)

    writer.name("createdAt")
    customScalarAdapters.responseAdapterFor<Any>(app.schema.DateTimeScalar.dateTimeScalar).nullable().toJson(writer, customScalarAdapters, value.createdAt)

    writer.name("country")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
  }
}
