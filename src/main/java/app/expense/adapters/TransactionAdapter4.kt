/*
 * Converts an OnTransaction, the branch TransactionItemAdapter fills when __typename matches
 * "Transaction", between JSON and Kotlin. fromJson holds twelve nullable locals and fills each as
 * its field name turns up, in any order. It builds the value when selectName yields an index
 * outside 0 to 11. toJson writes all twelve names in RESPONSE_FIELDS order. Nested amounts and
 * splits go through buffered object adapters, status and refusalCode through ReferenceAdapter and
 * TokenValueAdapter, and refunds through IdOnlyAdapter as a list.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adapters.ReferenceAdapter
import adapters.TokenValueAdapter
import org.joda.time.DateTime
import app.schema.DateTimeScalar
import app.schema.RefusalCode2
import app.schema.TransactionStatus2

object TransactionAdapter4 : com.apollographql.apollo3.api.Adapter<ChargeFragment.OnTransaction> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ChargeFragment.OnTransaction {
    var id: Any? = null
    var amount: ChargeFragment.Amount1? = null
    var date: DateTime? = null
    var companySplit: ChargeFragment.CompanySplit? = null
    var userSplit: ChargeFragment.UserSplit? = null
    var merchantName: String? = null
    var refunds: List<ChargeFragment.Refund2?>? = null
    var status: TransactionStatus2? = null
    var refusalCode: RefusalCode2? = null
    var captured: Boolean? = null
    var benefit: ChargeFragment.Benefit? = null
    var isPending: Boolean? = null

    // Index n maps to the nth name in RESPONSE_FIELDS, so adding a field means extending the list,
    // this when, the constructor call and toJson together.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // A field missing from the JSON leaves its local null. For example, a response of {"id":
        // 1} returns an OnTransaction with eleven null fields.
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // The buffered obj(true) form lets the inner adapter rewind within the nested object, as
        // UserFragmentAdapter does for userSplit.
        1 -> amount = SplitRecordAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> date = (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> companySplit =
            ItemFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> userSplit = UserFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> merchantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // refunds accepts JSON null for the whole list and for each entry, so [null, {"id": 5}]
        // yields a two-element list whose first element is null. The entries use plain obj() since
        // IdOnlyAdapter never rewinds.
        6 -> refunds = IdOnlyAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // status and refusalCode are read as TransactionStatus2 and RefusalCode2 values by
        // ReferenceAdapter and TokenValueAdapter, and each may be null.
        7 -> status = ReferenceAdapter.nullable().fromJson(reader, customScalarAdapters)
        8 -> refusalCode = TokenValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        // captured and isPending use NullableBooleanAdapter, so a JSON null gives null rather than
        // false.
        9 -> captured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> benefit = SplitFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        11 -> isPending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return ChargeFragment.OnTransaction(
          id = id,
          amount = amount,
          date = date,
          companySplit = companySplit,
          userSplit = userSplit,
          merchantName = merchantName,
          refunds = refunds,
          status = status,
          refusalCode = refusalCode,
          captured = captured,
          benefit = benefit,
          isPending = isPending
        )
      }
    }
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ChargeFragment.OnTransaction) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("amount")
    SplitRecordAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
    writer.name("date")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar)).nullable()
        .toJson(writer, customScalarAdapters, value.date)
    writer.name("companySplit")
    ItemFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.companySplit)
    writer.name("userSplit")
    UserFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSplit)
    writer.name("merchantName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
    writer.name("refunds")
    // Writes refunds with the same nullable list shape used when reading, so a null list becomes
    // JSON null and null entries stay null.
    IdOnlyAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.refunds)
    writer.name("status")
    ReferenceAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    writer.name("refusalCode")
    TokenValueAdapter.nullable().toJson(writer, customScalarAdapters, value.refusalCode)
    writer.name("captured")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.captured)
    writer.name("benefit")
    SplitFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.benefit)
    writer.name("isPending")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPending)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("id", "amount", "date", "companySplit", "userSplit", "merchantName", "refunds",
      "status", "refusalCode", "captured", "benefit", "isPending")
}
