package app.schema

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers name only those they set.
 */
data class ExpenseCreateInput(
  val name: com.apollographql.apollo3.api.Optional<String?> = Optional.Absent,
  val spentAt: com.apollographql.apollo3.api.Optional<Any?> = Optional.Absent,
  val endDate: com.apollographql.apollo3.api.Optional<Any?> = Optional.Absent,
  val category: com.apollographql.apollo3.api.Optional<ExpenseCategory2?> = Optional.Absent,
  val benefitId: com.apollographql.apollo3.api.Optional<Any?> = Optional.Absent,
  val balanceId: com.apollographql.apollo3.api.Optional<Any?> = Optional.Absent,
  val benefitType: com.apollographql.apollo3.api.Optional<BenefitTypeEnum?> = Optional.Absent,
  val subscriptionId: com.apollographql.apollo3.api.Optional<Any?> = Optional.Absent,
  val amount: com.apollographql.apollo3.api.Optional<Any?> = Optional.Absent,
  val currency: com.apollographql.apollo3.api.Optional<Currency?> = Optional.Absent,
  val subscriptionData: com.apollographql.apollo3.api.Optional<SubscriptionDataInput2?> = Optional.Absent,
  val expensePresetId: com.apollographql.apollo3.api.Optional<Any?> = Optional.Absent
)
