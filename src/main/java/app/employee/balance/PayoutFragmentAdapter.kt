package app.employee.balance

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.schema.PayoutStatus2
import app.schema.DateTimeScalar
import adapters.CodeAdapter
import org.joda.time.DateTime

/**
 * Index order must match the when branches in fromJson. Adding a name means adding its branch at
 * the same position.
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
    var _amount: PayoutFragment.Amount? = null
    var _sentAt: DateTime? = null
    var _status: PayoutStatus2? = null
    var _paymentMethod: PayoutFragment.PaymentMethod? = null
    // A duplicate key overwrites the earlier value. An unlisted index stops the loop.
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _amount =
            Adapters.nullable(Adapters.obj(PayoutAmountAdapter, true)).fromJson(reader,
            customScalarAdapters)
        // The DateTime conversion is looked up in customScalarAdapters, so one must be registered
        // for DateTimeScalar.dateTimeScalar.
        1 -> _sentAt =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).fromJson(reader,
            customScalarAdapters)
        2 -> _status = Adapters.nullable(CodeAdapter).fromJson(reader, customScalarAdapters)
        3 -> _paymentMethod =
            Adapters.nullable(Adapters.obj(PayoutPaymentMethodAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Fields whose keys were absent remain null.
    return PayoutFragment(_amount, _sentAt, _status, _paymentMethod)
  }

  // Always writes all four names, nulls included, in the same order fromJson expects.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PayoutFragment,
  ) {
    writer.name("amount")
    Adapters.nullable(Adapters.obj(PayoutAmountAdapter, true)).toJson(writer, customScalarAdapters,
        value.amount)
    writer.name("sentAt")
    // Uses the same scalar lookup as fromJson, so reading and writing share one DateTime
    // conversion.
    Adapters.nullable(customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).toJson(writer,
        customScalarAdapters, value.sentAt)
    writer.name("status")
    Adapters.nullable(CodeAdapter).toJson(writer, customScalarAdapters, value.status)
    writer.name("paymentMethod")
    Adapters.nullable(Adapters.obj(PayoutPaymentMethodAdapter, true)).toJson(writer, customScalarAdapters,
        value.paymentMethod)
  }
}
