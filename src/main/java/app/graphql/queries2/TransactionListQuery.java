package app.graphql.queries2;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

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

// Selection set for a paginated list of operations of an employee benefit.
public final class TransactionListQuery {
    public static final TransactionListQuery INSTANCE = new TransactionListQuery();

    /**
     * The five paging fields are requested as a group; dropping one leaves it absent from every
     * list response.
     */
    private static final List<n_2> paginationSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("hasMore", BooleanSchema.Companion.getSchema()).c(), new n_2.a_2("total", IntScalarType.Companion.getType()).c(), new n_2.a_2("page", IntScalarType.Companion.getType()).c(), new n_2.a_2("perPage", IntScalarType.Companion.getType()).c(), new n_2.a_2("maxPage", IntScalarType.Companion.getType()).c()});
    private static final List<t_2> transactionTypeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Transaction", CollectionsKt.listOf("Transaction")).b(Fragments.INSTANCE.getTransactionFields()).a()});
    private static final List<t_2> refundTypeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Refund", CollectionsKt.listOf("Refund")).b(RefundSelections.INSTANCE.getRefundFields()).a()});
    private static final List<t_2> expenseTypeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Expense", CollectionsKt.listOf("Expense")).b(ExpenseSelections.INSTANCE.getExpenseFields()).a()});
    /**
     * Each operation branch nests another list that repeats "__typename" and its own type branch,
     * so, for example, Transaction fields sit two levels below "operations".
     */
    private static final List<t_2> operationSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Transaction", CollectionsKt.listOf("Transaction")).b(transactionTypeSelections).a(), new o_2.a_2("Refund", CollectionsKt.listOf("Refund")).b(refundTypeSelections).a(), new o_2.a_2("Expense", CollectionsKt.listOf("Expense")).b(expenseTypeSelections).a()});
    /**
     * Each page returns its pagination block next to the operations of all three types.
     */
    private static final List<n_2> listDataSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("pagination", CollectionResultType.Companion.getType()).e(paginationSelections).c(), new n_2.a_2("operations", p_2.a(OperationUnion.Companion.getOperationType())).e(operationSelections).c()});
    /**
     * Argument names differ from the names they are paired with: benefitId uses
     * "employeeBenefitId", employeeId uses "id" and perPage uses "amount".
     */
    private static final List<n_2> listFieldSelections = CollectionsKt.listOf(new n_2.a_2("list", TransactionListSchema.Companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("benefitId", new v_2("employeeBenefitId")).a(), new m_2.a_2("employeeId", new v_2("id")).a(), new m_2.a_2("page", new v_2("page")).a(), new m_2.a_2("perPage", new v_2("amount")).a()})).e(listDataSelections).c());
    /**
     * Every list above is nested here, and static fields initialise in textual order, so this
     * declaration must stay last.
     */
    private static final List<n_2> rootSelections = CollectionsKt.listOf(new n_2.a_2("Transaction", TransactionQueryType.Companion.getType()).a("transaction").e(listFieldSelections).c());

    private TransactionListQuery() {
    }

    public final List getRootSelections() {
        return rootSelections;
    }
}
