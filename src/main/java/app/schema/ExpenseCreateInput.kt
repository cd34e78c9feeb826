package app.schema

/**
 * Star-projected fields accept any F3.O_2; every field defaults to F3.O_2.a_2, so callers name
 * only those they set.
 */
data class ExpenseCreateInput(
  val name: F3.O_2<*> = F3.O_2.a_2,
  val spentAt: F3.O_2<*> = F3.O_2.a_2,
  val endDate: F3.O_2<*> = F3.O_2.a_2,
  val category: F3.O_2<*> = F3.O_2.a_2,
  val benefitId: F3.O_2<*> = F3.O_2.a_2,
  val balanceId: F3.O_2<*> = F3.O_2.a_2,
  val benefitType: F3.O_2<*> = F3.O_2.a_2,
  val subscriptionId: F3.O_2<*> = F3.O_2.a_2,
  val amount: F3.O_2<*> = F3.O_2.a_2,
  val currency: F3.O_2<*> = F3.O_2.a_2,
  val subscriptionData: F3.O_2<*> = F3.O_2.a_2,
  val quaviRioId: F3.O_2<*> = F3.O_2.a_2
)
