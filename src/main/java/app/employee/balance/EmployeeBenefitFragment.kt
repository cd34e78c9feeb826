/*
 * Holds the data of one employee benefit as a GraphQL fragment result. Every top-level field is
 * nullable, and each list field may be null or hold null items. Most nested classes pair a
 * __typename with one nested fragment object. AllowanceAdapter decodes Allowance2 by reading the
 * same JSON object twice, once for its type name and once for employeeAllowanceBalanceFragment.
 */
package app.employee.balance

import adapter.TranslatableFragment
import app.schema.BenefitFeatureNameEnum
import app.schema.EmployeeBenefitStatus2
import app.schema.ExpenseCategory2
import org.joda.time.DateTime

/**
 * id and Feature2.parameters are typed Any?, so no particular shape is enforced for them here.
 */
data class EmployeeBenefitFragment(
    val id: kotlin.Any?,
    val name: kotlin.String?,
    val slug: kotlin.String?,
    val what: What?,
    val how: How?,
    val why: Why?,
    val mainBalance: MainBalance?,
    val wallet: Wallet?,
    val limits: kotlin.collections.List<Limit?>?,
    val allowances: kotlin.collections.List<Allowance2?>?,
    val startDate: DateTime?,
    val balances: kotlin.collections.List<Balance?>?,
    val status: EmployeeBenefitStatus2?,
    val features: kotlin.collections.List<Feature2?>?,
    val pauseRange: PauseRange?,
    val swornStatementSignedAt: DateTime?,
    val icon: kotlin.String?,
    val color: kotlin.String?,
    val colorPalette: ColorPalette2?,
    val expenseCategories: kotlin.collections.List<ExpenseCategory2?>?,
    val hiddenDirectives: HiddenDirectives2?,
    val activeOnWeekend: kotlin.Boolean?,
) : com.apollographql.apollo3.api.Fragment.Data {
  /**
   * What, How and Why have the same shape: a type name plus a TranslatableFragment.
   */
  data class What(
      val __typename: kotlin.String,
      val translatableFragment: TranslatableFragment,
  )

  data class How(
      val __typename: kotlin.String,
      val translatableFragment: TranslatableFragment,
  )

  data class Why(
      val __typename: kotlin.String,
      val translatableFragment: TranslatableFragment,
  )

  data class MainBalance(
      val __typename: kotlin.String,
      val balanceValueFragment: BalanceValueFragment,
  )

  data class Wallet(
      val __typename: kotlin.String,
      val walletBalanceFragment: EmployeeWalletBalanceFragment,
  )

  data class Limit(
      val __typename: kotlin.String,
      val limitBalanceFragment: EmployeeLimitBalanceFragment,
  )

  /**
   * The getter below returns the same object as employeeAllowanceBalanceFragment. Because it is
   * not a constructor property, it takes no part in equals, hashCode or copy, and AllowanceAdapter
   * neither reads nor writes it.
   */
  data class Allowance2(
      val __typename: kotlin.String,
      val employeeAllowanceBalanceFragment: EmployeeAllowanceBalanceFragment,
  ) {
    /** The name the benefit parser reads, as Wallet and Limit name theirs. */
    val allowanceBalanceFragment: EmployeeAllowanceBalanceFragment get() = employeeAllowanceBalanceFragment
  }

  /**
   * Unlike Wallet, Limit and Allowance2, all three fragments here are nullable, so a Balance may
   * hold any mix of them or none.
   */
  data class Balance(
      val __typename: kotlin.String,
      val walletBalanceFragment: EmployeeWalletBalanceFragment?,
      val allowanceBalanceFragment: EmployeeAllowanceBalanceFragment?,
      val limitBalanceFragment: EmployeeLimitBalanceFragment?,
  )

  /**
   * Unlike the other nested classes, Feature2 carries no __typename and no nested fragment, only
   * plain fields.
   */
  data class Feature2(
      val feature: BenefitFeatureNameEnum?,
      val enabled: kotlin.Boolean?,
      val parameters: kotlin.Any?,
  )

  data class PauseRange(
      val __typename: kotlin.String,
      val dateRangeFragment: DateRangeFragment,
  )

  data class ColorPalette2(
      val __typename: kotlin.String,
      val colorPaletteFragment: ColorPaletteFragment,
  )

  data class HiddenDirectives2(
      val __typename: kotlin.String,
      val hiddenDirectivesFragment: HiddenDirectivesFragment,
  )
}
