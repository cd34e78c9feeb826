package app.graphql.queries2;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.schema.StringScalarType;
import app.schema.TransactionQueryType;
import app.schema.TransactionSchema;

import app.expense.graphql.Fragments;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Selection set for fetching a single transaction of an employee.
public final class TransactionOneQuery {
    public static final TransactionOneQuery INSTANCE = new TransactionOneQuery();

    /**
     * Static fields initialise in textual order, so this list must stay above the "one" selection
     * that nests it.
     */
    private static final List<t_2> transactionTypeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Transaction", CollectionsKt.listOf("Transaction")).b(Fragments.INSTANCE.getTransactionFields()).a()});
    /**
     * The "employeeId" argument is paired with the name "id", not "employeeId", so whoever
     * supplies values must use "id".
     */
    private static final List<n_2> oneSelections = CollectionsKt.listOf(new n_2.a_2("one", TransactionSchema.Companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("employeeId", new v_2("id")).a(), new m_2.a_2("transactionId", new v_2("transactionId")).a()})).e(transactionTypeSelections).c());
    private static final List<n_2> rootSelections = CollectionsKt.listOf(new n_2.a_2("Transaction", TransactionQueryType.Companion.getType()).a("transaction").e(oneSelections).c());

    private TransactionOneQuery() {
    }

    /**
     * Returns the same list instance on every call.
     */
    public final List getRootSelections() {
        return rootSelections;
    }
}
