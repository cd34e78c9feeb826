/*
 * Turns a Refund object's JSON into an OnRefund and back. fromJson collects seven optional fields
 * in whatever order they arrive, each through its own adapter, and builds the value once
 * selectName reports no further listed field. toJson writes all seven names in RESPONSE_FIELDS
 * order. The amount, split and benefit objects go through other adapters in this package, wrapped
 * as buffered, nullable objects.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import app.schema.DateTimeScalar

object RefundAdapter2 : com.apollographql.apollo3.api.Adapter<ChargeFragment.OnRefund> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ChargeFragment.OnRefund {
    var id: Any? = null
    var amount: ChargeFragment.Amount2? = null
    var date: DateTime? = null
    var companySplit: ChargeFragment.CompanySplit1? = null
    var userSplit: ChargeFragment.UserSplit1? = null
    var merchantName: String? = null
    var benefit: ChargeFragment.Benefit1? = null
    // Each index selects the field at that position in RESPONSE_FIELDS, so the when branches and
    // that list must stay in the same order.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so that adapters which rewind, such as
        // NodeFragmentAdapter for userSplit, can reread it; nullable() lets a JSON null come back
        // as null.
        1 -> amount = ChargeRecordAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // The DateTime comes from whatever adapter customScalarAdapters has registered for
        // DateTimeScalar.dateTimeScalar, so the date format is decided there rather than here.
        2 -> date = (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> companySplit = SummaryFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> userSplit = NodeFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> merchantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> benefit = ExpenseRecordAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> return ChargeFragment.OnRefund(
          id = id,
          amount = amount,
          date = date,
          companySplit = companySplit,
          userSplit = userSplit,
          merchantName = merchantName,
          benefit = benefit
        )
      }
    }
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ChargeFragment.OnRefund) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("amount")
    ChargeRecordAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
    writer.name("date")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable()
        .toJson(writer, customScalarAdapters, value.date)
    writer.name("companySplit")
    SummaryFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.companySplit)
    writer.name("userSplit")
    NodeFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSplit)
    writer.name("merchantName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
    writer.name("benefit")
    ExpenseRecordAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.benefit)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("id", "amount", "date", "companySplit", "userSplit", "merchantName",
      "benefit")
}
