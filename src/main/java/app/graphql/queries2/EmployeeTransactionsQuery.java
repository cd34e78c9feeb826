/*
 * Holds a fixed Apollo selection tree for one page of an employee's operations, together with
 * pagination counters. The static lists are built bottom-up. Pagination fields and per-type
 * fragments come first, then the union selection over Transaction, Refund and Expense, then the
 * list field that carries the arguments, and finally the aliased root field. Each list is created
 * once when the class initializes, and every caller shares it through the singleton's getter. A
 * request must supply variables named id, page and amount.
 */
package app.graphql.queries2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.BooleanSchema;
import app.schema.CollectionResultType;
import app.schema.IntScalarType;
import app.schema.OperationUnion;
import app.schema.StringScalarType;
import app.schema.TransactionListSchema;
import app.schema.TransactionQueryType;

import app.expense.graphql.ExpenseSelections;
import app.expense.graphql.Fragments;
import app.expense.graphql.RefundSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Selection set for a paginated list of all operations of an employee.
public final class EmployeeTransactionsQuery {
    /**
     * Sole instance. The constructor is private and the tree lives in static fields, so this
     * object only gives access to getRootSelections.
     */
    public static final EmployeeTransactionsQuery INSTANCE = new EmployeeTransactionsQuery();

    /**
     * Scalar pagination counters under the pagination field. None of them is wrapped in a not-null
     * type, so each one may come back null.
     */
    private static final List<CompiledField> paginationSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("hasMore", BooleanSchema.Companion.getSchema()).build(), new CompiledField.Builder("total", IntScalarType.Companion.getType()).build(), new CompiledField.Builder("page", IntScalarType.Companion.getType()).build(), new CompiledField.Builder("perPage", IntScalarType.Companion.getType()).build(), new CompiledField.Builder("maxPage", IntScalarType.Companion.getType()).build()});
    /**
     * Selections used inside the Transaction branch of the union: a non-null __typename plus the
     * shared transaction field set. The Refund and Expense lists below have the same shape with
     * their own field sets.
     */
    private static final List<CompiledSelection> transactionTypeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Transaction", CollectionsKt.listOf("Transaction")).selections(Fragments.INSTANCE.getTransactionFields()).build()});
    private static final List<CompiledSelection> refundTypeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Refund", CollectionsKt.listOf("Refund")).selections(RefundSelections.INSTANCE.getRefundFields()).build()});
    private static final List<CompiledSelection> expenseTypeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Expense", CollectionsKt.listOf("Expense")).selections(ExpenseSelections.INSTANCE.getExpenseFields()).build()});
    /**
     * Union-level selection. __typename lets each response item be matched to the one fragment
     * whose type condition fits. A Refund item, for example, fills only the Refund branch, and the
     * other two branches are skipped. This list refers to the three lists above, so it must stay
     * declared after them.
     */
    private static final List<CompiledSelection> operationSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Transaction", CollectionsKt.listOf("Transaction")).selections(transactionTypeSelections).build(), new CompiledFragment.Builder("Refund", CollectionsKt.listOf("Refund")).selections(refundTypeSelections).build(), new CompiledFragment.Builder("Expense", CollectionsKt.listOf("Expense")).selections(expenseTypeSelections).build()});
    /**
     * Wraps the union selection in a list type, so operations is a list of mixed Transaction,
     * Refund and Expense items, sitting next to the pagination block.
     */
    private static final List<CompiledField> listDataSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("pagination", CollectionResultType.Companion.getType()).selections(paginationSelections).build(), new CompiledField.Builder("operations", new CompiledListType(OperationUnion.Companion.getOperationType())).selections(operationSelections).build()});
    /**
     * Binds the list arguments to variables whose names differ from the argument names: employeeId
     * reads the variable id and perPage reads the variable amount, while page reads page.
     */
    private static final List<CompiledField> listFieldSelections = CollectionsKt.listOf(new CompiledField.Builder("list", TransactionListSchema.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("id")).build(), new CompiledArgument.Builder("page", new CompiledVariable("page")).build(), new CompiledArgument.Builder("perPage", new CompiledVariable("amount")).build()})).selections(listDataSelections).build());
    /**
     * The root field Transaction is aliased, so its data appears under the key transaction in the
     * response instead of Transaction.
     */
    private static final List<CompiledField> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("Transaction", TransactionQueryType.Companion.getType()).alias("transaction").selections(listFieldSelections).build());

    private EmployeeTransactionsQuery() {
    }

    /**
     * Returns the shared list built at class load, the same object on every call.
     */
    public final List<? extends CompiledSelection> getRootSelections() {
        return rootSelections;
    }
}
