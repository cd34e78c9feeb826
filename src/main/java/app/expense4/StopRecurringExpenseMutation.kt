/*
 * Describes one Apollo GraphQL mutation that stops a recurring expense for an employee and returns
 * the updated expense through ExpenseFragment. Apollo writes expenseId and employeeId as variables
 * via serializeVariables, sends the document text or its id, and parses the reply with adapter()
 * into Data, then Expense2, then StopRecurringExpense2. rootField gives the same selection tree
 * for field-based handling such as the normalized cache. equals and hashCode use both ids, so
 * instances with equal ids are interchangeable as keys.
 */
package app.expense4

import app.expense.adapter.ExpenseIdsInputAdapter
import app.expense.adapter.StopRecurringExpenseDataAdapter
import app.expense.adapters.ExpenseFragment
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import expense.graphql.StopRecurringExpenseOperation

class StopRecurringExpenseMutation(val expenseId: Any, val employeeId: Any) : Mutation<StopRecurringExpenseMutation.Data> {
    override fun adapter(): Adapter<StopRecurringExpenseMutation.Data> = StopRecurringExpenseDataAdapter.obj()

    /**
     * Writes the constructor values as the $expenseId and $employeeId variables that the document
     * declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ExpenseIdsInputAdapter.toJson(writer, customScalarAdapters, this)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.mutationType
    ).selections(StopRecurringExpenseOperation.selections).build()

    /**
     * Identifier Apollo can send instead of the full text; it is a separate literal, so editing
     * the document alone does not change it.
     */
    override fun id(): String = "690d8116c013f1af44250fdb141da1a22771536c908f05e73c1f718d1a109c08"

    override fun document(): String = app.expense4.StopRecurringExpenseMutation.Document.document

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.expense4.StopRecurringExpenseMutation) return false
        // Ids are typed Any and compared with equals, so the same id held as different types
        // counts as a different mutation.
        if (expenseId != other.expenseId) return false
        if (employeeId != other.employeeId) return false
        return true
    }

    override fun name(): String = "stopRecurringExpense"

    /**
     * Uses the same fields as equals; for example, hashes 2 and 3 give 2 * 31 + 3 = 65.
     */
    override fun hashCode(): Int = expenseId.hashCode() * 31 + employeeId.hashCode()

    override fun toString(): String = "StopRecurringExpenseMutation(expenseId=${expenseId}, employeeId=${employeeId})"

    data class Expense2(val stopRecurringExpense: StopRecurringExpense2?)

    data class Data(val expense: Expense2?) : Mutation.Data

    /**
     * Holds the response object's __typename next to the fields selected by ExpenseFragment.
     */
    data class StopRecurringExpense2(val __typename: String, val expenseFragment: ExpenseFragment)

    companion object Document {
        /**
         * Every fragment that ExpenseFragment reaches, directly or through nested fragments, is
         * defined in this same text, as GraphQL requires for each fragment used. The Expense field
         * is aliased to expense and status to statusExpense, matching the Data and fragment names.
         */
        val document: String
            get() = "mutation stopRecurringExpense(\$expenseId: UUID!, \$employeeId: UUID!) { expense: Expense { stopRecurringExpense(expenseId: \$expenseId, employeeId: \$employeeId) { __typename ...ExpenseFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }"
    }
}
