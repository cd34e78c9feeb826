/*
 * Describes an Apollo GraphQL mutation that applies an update input to one employee's expense and
 * reads back only the expense id. Variables are written by EmployeeExpenseInputAdapter, and the
 * reply is parsed by UpdateExpenseDataAdapter into Data, then Expense2, then UpdateExpense2.
 * equals and hashCode cover all three constructor values.
 */
package app.expense4

import app.expense.adapter.EmployeeExpenseInputAdapter
import app.expense.adapter.UpdateExpenseDataAdapter
import app.schema.AmountInput
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import expense.graphql.UpdateExpenseOperation

class UpdateExpenseMutation(
    val employeeId: Any,
    val expenseId: Any,
    val input: AmountInput
) : Mutation<UpdateExpenseMutation.Data> {
    override fun adapter(): Adapter<Data> = UpdateExpenseDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = EmployeeExpenseInputAdapter.toJson(writer, customScalarAdapters, this)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.mutationType
    ).selections(UpdateExpenseOperation.selections).build()

    /**
     * Fixed operation id kept apart from the document text; changing one does not change the
     * other.
     */
    override fun id(): String = "ae47601354cf16b3eb2180b3c190ee2e716b0cd7553aa538b5066a2e6e78e240"

    override fun document(): String = app.expense4.UpdateExpenseMutation.Document.document

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.expense4.UpdateExpenseMutation) return false
        if (employeeId != other.employeeId) return false
        if (expenseId != other.expenseId) return false
        if (input != other.input) return false
        return true
    }

    override fun name(): String = "updateExpense"

    /**
     * Uses the same fields as equals; for example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 =
     * 1026.
     */
    override fun hashCode(): Int = ((employeeId.hashCode() * 31 + expenseId.hashCode()) * 31 + input.hashCode())

    override fun toString(): String = "UpdateExpenseMutation(employeeId=${employeeId}, expenseId=${expenseId}, input=${input})"

    data class Expense2(val updateExpense: UpdateExpense2?)

    data class Data(val expense: Expense2?) : Mutation.Data

    /**
     * Only the id is selected, so callers learn the expense id and nothing else about the updated
     * expense.
     */
    data class UpdateExpense2(val id: Any?)

    companion object Document {
        /**
         * Arguments are passed by name, so their order differing from the variable declarations
         * has no effect.
         */
        val document: String
            get() = "mutation updateExpense(\$employeeId: UUID!, \$expenseId: UUID!, \$input: ExpenseUpdateDraftInput!) { expense: Expense { updateExpense(input: \$input, employeeId: \$employeeId, expenseId: \$expenseId) { id } } }"
    }
}
