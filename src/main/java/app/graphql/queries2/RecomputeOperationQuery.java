package app.graphql.queries2;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.schema.StringScalarType;
import app.schema.TransactionMutationType;
import app.schema.TransactionSchema;

import app.expense.graphql.Fragments;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Selection set for the mutation that recomputes an operation of a balance.
public final class RecomputeOperationQuery {
    public static final RecomputeOperationQuery INSTANCE = new RecomputeOperationQuery();

    /**
     * Must stay above the recomputeOperation selection because static fields initialise in order.
     */
    private static final List<t_2> transactionTypeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Transaction", CollectionsKt.listOf("Transaction")).b(Fragments.INSTANCE.getTransactionFields()).a()});
    /**
     * Needs balanceId, employeeId and operationId, and answers with the same transaction fields as
     * the single-transaction query.
     */
    private static final List<n_2> recomputeOperationSelections = CollectionsKt.listOf(new n_2.a_2("recomputeOperation", TransactionSchema.Companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("balanceId", new v_2("balanceId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("operationId", new v_2("operationId")).a()})).e(transactionTypeSelections).c());
    /**
     * The root is built on TransactionMutationType, while every other selection set here uses
     * TransactionQueryType.
     */
    private static final List<n_2> rootSelections = CollectionsKt.listOf(new n_2.a_2("Transaction", TransactionMutationType.Companion.getType()).e(recomputeOperationSelections).c());

    private RecomputeOperationQuery() {
    }

    public final List getRootSelections() {
        return rootSelections;
    }
}
