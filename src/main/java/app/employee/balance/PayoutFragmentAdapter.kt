/*
 * Reads and writes PayoutFragment as one JSON object with four keys. fromJson scans the keys,
 * sending each one to its own adapter. The nested amount and payment-method adapters are wrapped
 * in obj(true) so they can rewind inside their own object. sentAt goes through whatever DateTime
 * adapter is registered in customScalarAdapters, so parsing and formatting of that timestamp are
 * set outside this file. toJson writes all four names in a fixed order into an object the caller
 * has already opened.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.schema.PayoutStatus2
import app.schema.DateTimeScalar
import adapters.CodeAdapter
import org.joda.time.DateTime

/**
 * The index of each name here is the case number in fromJson, so reordering the list needs the
 * same change there.
 */
private val RESPONSE_NAMES: List<String> = listOf(
  "amount",
  "sentAt",
  "status",
  "paymentMethod"
)

object PayoutFragmentAdapter : Adapter<PayoutFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PayoutFragment {
    // Each property defaults to null when its key is missing from the response.
    var _amount: PayoutFragment.Amount? = null
    var _sentAt: DateTime? = null
    var _status: PayoutStatus2? = null
    var _paymentMethod: PayoutFragment.PaymentMethod? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _amount =
            PayoutAmountAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        // The DateTime adapter is looked up at each call, keyed by DateTimeScalar.dateTimeScalar;
        // nullable() lets a JSON null pass through as null.
        1 -> _sentAt =
            (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable().fromJson(reader,
            customScalarAdapters)
        // Status is of type PayoutStatus2 and is converted by CodeAdapter in both directions.
        2 -> _status = CodeAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> _paymentMethod =
            PayoutPaymentMethodAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Any result outside 0 to 3 ends the loop; if a key repeats, its last value wins.
    return PayoutFragment(_amount, _sentAt, _status, _paymentMethod)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PayoutFragment,
  ) {
    writer.name("amount")
    PayoutAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.amount)
    // Writing looks up the same registered adapter as reading, so both directions share one
    // timestamp format.
    writer.name("sentAt")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable().toJson(writer,
        customScalarAdapters, value.sentAt)
    writer.name("status")
    CodeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    writer.name("paymentMethod")
    PayoutPaymentMethodAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.paymentMethod)
  }
}
