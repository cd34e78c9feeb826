package app.schema

import com.apollographql.apollo3.api.Optional

/**
 * Star-projected fields accept any F3.O_2; every field defaults to F3.O_2.a_2, so callers name
 * only those they set.
 */
data class ExpenseCreateInput(
  val name: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val spentAt: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val endDate: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val category: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val benefitId: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val balanceId: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val benefitType: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val subscriptionId: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val amount: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val currency: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val subscriptionData: com.apollographql.apollo3.api.Optional<*> = Optional.Absent,
  val quaviRioId: com.apollographql.apollo3.api.Optional<*> = Optional.Absent
)
