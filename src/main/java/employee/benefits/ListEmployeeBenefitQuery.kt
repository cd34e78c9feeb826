/*
 * Describes a GraphQL read that fetches one employee's benefits, in the form Apollo Kotlin's Query
 * interface expects. Apollo sends either the document text or the fixed id. It writes employeeId
 * through the variables adapter and reads the JSON reply through the response adapter into the
 * nested Data, Benefit and ListEmployeeBenefit classes. Those classes follow the document's
 * nesting, so any change to the query text has to be matched in them and in the adapters.
 */
package employee.benefits

import app.employee.balance.EmployeeBenefitFragment
import app.benefits.adapters.EmployeeIdInputAdapter
import app.benefits.adapters.ListBenefitFieldAdapter
import app.graphql.benefits.ListEmployeeBenefitsQuery as ListEmployeeBenefitSelections
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * employeeId is typed Any, but the document declares it as a non-null UUID. The value must
 * therefore be one the variables adapter can write as that scalar.
 */
data class ListEmployeeBenefitQuery(
  val employeeId: Any
) : Query<ListEmployeeBenefitQuery.Data> {
  /**
   * The text carries every fragment that EmployeeBenefitFragment pulls in, directly or through
   * other fragments. GraphQL rejects a spread whose fragment is not defined in the same document.
   */
  override fun document(): String =
      OPERATION_DOCUMENT

  override fun id(): String = "1b1f00c2089ec266db8e8e2e310bff1d607229a0bad484a8a5d27730ecc2468b"

  override fun name(): String = "listEmployeeBenefit"

  /**
   * Gives the same selections as a compiled tree rooted at the query type. Apollo walks this tree,
   * for example when it works with cached records, instead of parsing the text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(ListEmployeeBenefitSelections.INSTANCE.selections).build()

  override fun adapter(): Adapter<Data> = ListBenefitFieldAdapter.obj()

  /**
   * Passes the whole instance, so the adapter decides how employeeId is written into the variables
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      EmployeeIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The reply is nullable at every level: benefit, the list and each entry may be null, and the
   * list may also be empty. Callers must check each step.
   */
  data class Data(
    val benefit: Benefit?
  ) : Query.Data

  data class Benefit(
    val listEmployeeBenefits: List<ListEmployeeBenefit?>?
  )

  /**
   * __typename is read because the document selects it before spreading EmployeeBenefitFragment.
   * The fragment's fields are kept together as one object.
   */
  data class ListEmployeeBenefit(
    val __typename: String,
    val employeeBenefitFragment: EmployeeBenefitFragment,
  )

  companion object {
    /**
     * This is a getter, so the string is built on each read. ${'$'} puts a literal dollar sign
     * into the text; without it Kotlin would read $employeeId as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query listEmployeeBenefit(${'$'}employeeId: UUID!) { Benefit { listEmployeeBenefits(employeeId: ${'$'}employeeId) { __typename ...EmployeeBenefitFragment } } }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment MoneyFragment on Money { value currencyCode }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }"
  }
}
