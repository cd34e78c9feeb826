/*
 * Describes one GraphQL query for the Apollo client: fetching a single benefit of an employee by
 * the two ids. document gives the query text, and rootField and adapter tell the client how to
 * read the response into Data. serializeVariables writes employeeId and benefitId as the query's
 * variables. The response nests as Data.employeeBenefit, then benefit, then the fields of
 * EmployeeBenefitFragment. Both outer levels are nullable, so callers must handle a missing
 * benefit.
 */
package employee.benefits

import app.employee.balance.EmployeeBenefitFragment
import app.benefits.adapters.BenefitFieldAdapter
import app.benefits.adapters.EmployeeBenefitInputAdapter
import app.graphql.benefits.GetEmployeeBenefitSelections
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * One benefit of one employee, with the same EmployeeBenefitFragment as ListEmployeeBenefitQuery.
 */
data class GetEmployeeBenefitQuery(
  val employeeId: Any,
  val benefitId: Any
) : Query<GetEmployeeBenefitQuery.Data> {
  /**
   * The text sent includes every fragment the query uses, directly or through other fragments,
   * since each one referenced must be defined in the document.
   */
  override fun document(): String =
      OPERATION_DOCUMENT

  override fun id(): String = "e653ee46041ba4b33d8edbac33ab924a7c2ee59c2e818b3a734bc771188f6981"

  override fun name(): String = "getEmployeeBenefit"

  /**
   * The root field is named "data" and typed QueryType; its selections come from
   * GetEmployeeBenefitSelections rather than from this file.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(GetEmployeeBenefitSelections.INSTANCE.selections).build()

  /**
   * obj() turns BenefitFieldAdapter into an adapter for a whole JSON object, which is how the
   * response object is parsed into Data.
   */
  override fun adapter(): Adapter<Data> = BenefitFieldAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // Both ids are typed Any because the document declares them UUID!, a custom scalar; how they
      // are written depends on EmployeeBenefitInputAdapter and customScalarAdapters.
      EmployeeBenefitInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * employeeBenefit holds the "Benefit" root field.
   */
  data class Data(
    val employeeBenefit: EmployeeBenefit?
  ) : Query.Data

  /**
   * Its one property mirrors the single getEmployeeBenefit field selected inside Benefit.
   */
  data class EmployeeBenefit(
    val benefit: Benefit?
  )

  /**
   * __typename sits beside the fragment because the selection asks for both; the fragment holds
   * the benefit's fields.
   */
  data class Benefit(
    val __typename: String,
    val employeeBenefitFragment: EmployeeBenefitFragment,
  )

  companion object {
    /**
     * A getter, so the string is built again on each access; ${'$'} writes a literal dollar sign,
     * which Kotlin would otherwise read as the start of a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getEmployeeBenefit(${'$'}employeeId: UUID!, ${'$'}benefitId: UUID!) { Benefit { getEmployeeBenefit(benefitId: ${'$'}benefitId, employeeId: ${'$'}employeeId) { __typename ...EmployeeBenefitFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }"
  }
}
