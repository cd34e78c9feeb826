package app.expense.adapters

import adapters.ReferenceAdapter
import adapters.TokenValueAdapter
import org.joda.time.DateTime
import app.schema.DateTimeScalar
import app.schema.RefusalCode2
import app.schema.TransactionStatus2

/**
 * Same pattern as RefundAdapter2 with five more fields. Branches 0 to 11 must stay in step with
 * the order of RESPONSE_FIELDS.
 */
object TransactionAdapter4 : F3.b_2<ChargeFragment.OnTransaction> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): ChargeFragment.OnTransaction {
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

    while (true) {
      when (reader.E1(RESPONSE_FIELDS)) {
        0 -> id = F3.d_2.m.a(reader, customScalarAdapters)
        1 -> amount = F3.d_2.b(F3.d_2.c(SplitRecordAdapter, true)).a(reader, customScalarAdapters)
        2 -> date = F3.d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar))
            .a(reader, customScalarAdapters)
        3 -> companySplit =
            F3.d_2.b(F3.d_2.c(ItemFragmentAdapter, true)).a(reader, customScalarAdapters)
        4 -> userSplit = F3.d_2.b(F3.d_2.c(UserFragmentAdapter, true)).a(reader, customScalarAdapters)
        5 -> merchantName = F3.d_2.i.a(reader, customScalarAdapters)
        // The nesting mirrors List<Refund2?>?: the list itself and each entry may be null, and
        // each entry reads only its id through IdOnlyAdapter.
        6 -> refunds = F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(IdOnlyAdapter, false)))).a(reader, customScalarAdapters)
        // status and refusalCode are converted to TransactionStatus2 and RefusalCode2 by
        // ReferenceAdapter and TokenValueAdapter.
        7 -> status = F3.d_2.b(ReferenceAdapter).a(reader, customScalarAdapters)
        8 -> refusalCode = F3.d_2.b(TokenValueAdapter).a(reader, customScalarAdapters)
        // captured and isPending share the Boolean adapter F3.d_2.l; either stays null when its
        // key is not returned.
        9 -> captured = F3.d_2.l.a(reader, customScalarAdapters)
        10 -> benefit = F3.d_2.b(F3.d_2.c(SplitFragmentAdapter, true)).a(reader, customScalarAdapters)
        11 -> isPending = F3.d_2.l.a(reader, customScalarAdapters)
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

  /**
   * Writes all twelve keys in RESPONSE_FIELDS order, each with its reader's adapter, so a change
   * on one side needs the same change on the other.
   */
  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value: ChargeFragment.OnTransaction) {
    writer.J("id")
    F3.d_2.m.b(writer, customScalarAdapters, value.id)
    writer.J("amount")
    F3.d_2.b(F3.d_2.c(SplitRecordAdapter, true)).b(writer, customScalarAdapters, value.amount)
    writer.J("date")
    F3.d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar))
        .b(writer, customScalarAdapters, value.date)
    writer.J("companySplit")
    F3.d_2.b(F3.d_2.c(ItemFragmentAdapter, true)).b(writer, customScalarAdapters, value.companySplit)
    writer.J("userSplit")
    F3.d_2.b(F3.d_2.c(UserFragmentAdapter, true)).b(writer, customScalarAdapters, value.userSplit)
    writer.J("merchantName")
    F3.d_2.i.b(writer, customScalarAdapters, value.merchantName)
    writer.J("refunds")
    F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(IdOnlyAdapter, false)))).b(writer, customScalarAdapters, value.refunds)
    writer.J("status")
    F3.d_2.b(ReferenceAdapter).b(writer, customScalarAdapters, value.status)
    writer.J("refusalCode")
    F3.d_2.b(TokenValueAdapter).b(writer, customScalarAdapters, value.refusalCode)
    writer.J("captured")
    F3.d_2.l.b(writer, customScalarAdapters, value.captured)
    writer.J("benefit")
    F3.d_2.b(F3.d_2.c(SplitFragmentAdapter, true)).b(writer, customScalarAdapters, value.benefit)
    writer.J("isPending")
    F3.d_2.l.b(writer, customScalarAdapters, value.isPending)
  }

  /**
   * A new field needs an entry appended here, a branch with the next number, a constructor
   * argument and a write step.
   */
  private val RESPONSE_FIELDS: List<String> = listOf("id", "amount", "date", "companySplit", "userSplit", "merchantName", "refunds",
      "status", "refusalCode", "captured", "benefit", "isPending")
}
