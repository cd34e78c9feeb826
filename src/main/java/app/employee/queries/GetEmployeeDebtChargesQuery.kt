/*
 * Defines the GraphQL operation that fetches the debt charges of one employee, for the Apollo
 * Kotlin runtime. The document reaches employeeDebts through the PaymentMethod root field and
 * expands each charge with ChargeFragment. That fragment pulls in the payment-method, benefit,
 * balance and money fragments defined in the same string. Variables are written by
 * DebtsInputAdapter from this instance. The response is read by PaymentMethodFieldAdapter into
 * Data, PaymentMethod and EmployeeDebt. rootField supplies the matching compiled selections from
 * EmployeeDebtsSelections. Only employeeId varies between instances.
 */
package app.employee.queries

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapters.ChargeFragment
import app.rewards.employee.DebtsInputAdapter
import app.rewards.employee.PaymentMethodFieldAdapter
import app.schema.QueryType
import query.EmployeeDebtsSelections

/**
 * employeeId is Any and is not checked here. It has to be writable as the non-null UUID variable
 * the document declares. Equal ids make equal query objects.
 */
data class GetEmployeeDebtChargesQuery(val employeeId: Any) : Query<GetEmployeeDebtChargesQuery.Data> {

  /**
   * The same constant is returned for every instance, whatever employeeId holds.
   */
  override fun id(): String =
    "69c800d00c72e08a31ea17b0166d2f4aa464ff452fb3d6e7bea5014dd63bbe1d"

  companion object {
    /**
     * Each charge's paymentMethod resolves through inline fragments: SEPA entries get bank and
     * branch codes, and card entries get brand and expiry, both on top of PaymentMethodFragment.
     * Its operation branches three ways. Transaction and Refund carry BenefitShortFragment, while
     * Expense carries the full EmployeeBenefitFragment with balances, limits and allowances. Any
     * other concrete type gets only __typename. Every defined fragment is reachable from
     * ChargeFragment, which GraphQL validation requires, so removing a spread can leave an unused
     * definition that the server rejects.
     */
    val document: String
      get() = "query getEmployeeDebtCharges(\$employeeId: UUID!) { paymentMethod: PaymentMethod { employeeDebts(employeeId: \$employeeId) { __typename ...ChargeFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitShortFragment on BenefitShort { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }  fragment ChargeFragment on Charge { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } operation { __typename ... on Transaction { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } isPending } ... on Refund { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName benefit { __typename ...BenefitShortFragment } } ... on Expense { id amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } name benefitId spentAt createdAt companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } benefit { __typename ...EmployeeBenefitFragment } } } }"
  }

  override fun document(): String = document

  override fun name(): String = "getEmployeeDebtCharges"

  /**
   * The selection tree comes from EmployeeDebtsSelections, not from parsing the document, so
   * changes to the string are not reflected here.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", QueryType.type)
      .selections(EmployeeDebtsSelections.INSTANCE.selections)
      .build()

  /**
   * obj() wraps PaymentMethodFieldAdapter as an Apollo object adapter producing Data.
   */
  override fun adapter(): Adapter<Data> = PaymentMethodFieldAdapter.obj()

  /**
   * DebtsInputAdapter receives the whole query, so the variable value is whatever that adapter
   * reads from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
    DebtsInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The property is named paymentMethod because the document aliases the PaymentMethod field to
   * that key. Data, the list and its entries can each be null.
   */
  data class Data(val paymentMethod: PaymentMethod?) : Query.Data
  data class PaymentMethod(val employeeDebts: List<EmployeeDebt?>?)
  /**
   * The concrete charge shapes, including the payment-method and operation branches, are held
   * inside ChargeFragment. This class only pairs them with the __typename requested beside the
   * spread.
   */
  data class EmployeeDebt(val __typename: String, val chargeFragment: ChargeFragment)
}
