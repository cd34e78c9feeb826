/*
 * Describes one GraphQL query that fetches a single refund for an employee, together with the
 * Apollo hooks that write its variables and read its reply. When the query runs,
 * RefundIdsInputAdapter writes employeeId and refundId, queryText is sent as the document, and the
 * JSON reply is read through TransactionOperationDataAdapter. The reply becomes Data, then
 * Transaction2, then Refund2. These nested data classes mirror the selection's shape: the aliased
 * transaction root, its refund field, and the refund's __typename plus the RefundFragment fields.
 * rootField describes the same shape against the schema's query type, using
 * RefundQuery.rootSelections.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapters.RefundFragment
import app.graphql.adapter3.RefundIdsInputAdapter
import app.graphql.adapter3.TransactionOperationDataAdapter
import app.graphql.queries2.RefundQuery
import app.schema.QueryType

/**
 * employeeId and refundId correspond to the $employeeId and $refundId variables declared in
 * queryText. Values of any type are accepted here and are written out by RefundIdsInputAdapter.
 */
data class GetRefundByIdQuery(
    val employeeId: Any,
    val refundId: Any
) : Query<GetRefundByIdQuery.Data> {

    /**
     * Returns a constant operation identifier that does not depend on the variables, so every
     * instance of this query reports the same id.
     */
    override fun id(): String =
        "1a28333c26c77c8c5661b6f230307aece5997580f80ae647eac4354ee60febe9"

    /**
     * Agrees with the operation name getRefundById declared in queryText. A GraphQL request's
     * operation name selects the operation from the document, so the two must match.
     */
    override fun name(): String =
        "getRefundById"

    /**
     * Returns the shared companion constant, so the text exists once for the class rather than
     * once per instance.
     */
    override fun document(): String =
        Companion.queryText

    /**
     * Apollo calls this to write the variables object of the request.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query is passed as this, so the adapter reads employeeId and refundId from its
        // properties.
        RefundIdsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() adapts TransactionOperationDataAdapter to read and write Data as a JSON object. The
     * wrapped adapter must yield this class's Data type.
     */
    override fun adapter(): Adapter<Data> =
        TransactionOperationDataAdapter.obj()

    /**
     * A new root field named data is built on each call. Its selections come from
     * RefundQuery.rootSelections rather than from parsing queryText.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type).selections(RefundQuery.rootSelections).build()
    }


    /**
     * Top level of the reply. transaction is the key produced by the transaction: Transaction
     * alias and is null when the reply carries no such object.
     */
    data class Data (
        val transaction: Transaction2?
    ) : Query.Data

    /**
     * Holds the result of refund(employeeId, refundId). It is null when the reply gives null for
     * that field.
     */
    data class Transaction2 (
        val refund: Refund2?
    )

    /**
     * __typename is selected next to the ...RefundFragment spread. The fragment's fields are
     * grouped under refundFragment instead of being copied onto this class.
     */
    data class Refund2 (
        val __typename: String,
        val refundFragment: RefundFragment
    )

    companion object {
        /**
         * The \$ escapes keep Kotlin from treating $employeeId and $refundId as string templates,
         * so they reach the server as GraphQL variables. RefundFragment spreads ChargeFragment,
         * whose Expense branch spreads EmployeeBenefitFragment. That fragment in turn pulls in the
         * balance, translation, date-range, color-palette and hidden-directive fragments, which is
         * why so many definitions sit in this one string. The arguments withRuleTemplate and
         * includeEmployeePause are fixed to true in the text rather than passed as variables.
         */
        const val queryText: String = "query getRefundById(\$employeeId: UUID!, \$refundId: UUID!) { transaction: Transaction { refund(employeeId: \$employeeId, refundId: \$refundId) { __typename ...RefundFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitShortFragment on BenefitShort { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }  fragment ChargeFragment on Charge { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } operation { __typename ... on Transaction { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } isPending } ... on Refund { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName benefit { __typename ...BenefitShortFragment } } ... on Expense { id amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } name benefitId spentAt createdAt companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } benefit { __typename ...EmployeeBenefitFragment } } } }  fragment RefundFragment on Refund { id balanceId benefitId merchantName amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } charge { __typename ...ChargeFragment } transaction { id } benefit { __typename ...BenefitShortFragment } }"
    }
}
