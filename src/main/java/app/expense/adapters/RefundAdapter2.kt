package app.expense.adapters

import org.joda.time.DateTime
import app.schema.DateTimeScalar

/**
 * Reads and writes ChargeFragment.OnRefund field by field. A key that never comes back leaves its
 * property null, since no field here is required.
 */
object RefundAdapter2 : F3.b_2<ChargeFragment.OnRefund> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): ChargeFragment.OnRefund {
    var id: Any? = null
    var amount: ChargeFragment.Amount2? = null
    var date: DateTime? = null
    var companySplit: ChargeFragment.CompanySplit1? = null
    var userSplit: ChargeFragment.UserSplit1? = null
    var merchantName: String? = null
    var benefit: ChargeFragment.Benefit1? = null
    while (true) {
      // Each branch number is the position of its name in RESPONSE_FIELDS; any other result ends
      // the object and builds it from what was read.
      when (reader.E1(RESPONSE_FIELDS)) {
        0 -> id = F3.d_2.m.a(reader, customScalarAdapters)
        1 -> amount = F3.d_2.b(F3.d_2.c(ChargeRecordAdapter, true)).a(reader, customScalarAdapters)
        // The DateTime adapter is looked up in customScalarAdapters, so both read and write depend
        // on what is registered for DateTimeScalar.dateTimeScalar.
        2 -> date = F3.d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar))
            .a(reader, customScalarAdapters)
        3 -> companySplit = F3.d_2.b(F3.d_2.c(SummaryFragmentAdapter, true)).a(reader, customScalarAdapters)
        4 -> userSplit = F3.d_2.b(F3.d_2.c(NodeFragmentAdapter, true)).a(reader, customScalarAdapters)
        5 -> merchantName = F3.d_2.i.a(reader, customScalarAdapters)
        6 -> benefit = F3.d_2.b(F3.d_2.c(ExpenseRecordAdapter, true)).a(reader, customScalarAdapters)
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

  /**
   * Every key is written whatever its value, using the same adapter chain its reader branch uses.
   */
  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value: ChargeFragment.OnRefund) {
    writer.J("id")
    F3.d_2.m.b(writer, customScalarAdapters, value.id)
    writer.J("amount")
    F3.d_2.b(F3.d_2.c(ChargeRecordAdapter, true)).b(writer, customScalarAdapters, value.amount)
    writer.J("date")
    F3.d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar))
        .b(writer, customScalarAdapters, value.date)
    writer.J("companySplit")
    F3.d_2.b(F3.d_2.c(SummaryFragmentAdapter, true)).b(writer, customScalarAdapters, value.companySplit)
    writer.J("userSplit")
    F3.d_2.b(F3.d_2.c(NodeFragmentAdapter, true)).b(writer, customScalarAdapters, value.userSplit)
    writer.J("merchantName")
    F3.d_2.i.b(writer, customScalarAdapters, value.merchantName)
    writer.J("benefit")
    F3.d_2.b(F3.d_2.c(ExpenseRecordAdapter, true)).b(writer, customScalarAdapters, value.benefit)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("id", "amount", "date", "companySplit", "userSplit", "merchantName",
      "benefit")
}
