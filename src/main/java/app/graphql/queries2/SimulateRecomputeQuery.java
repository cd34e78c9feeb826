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

// Selection set for simulating a recompute of a transaction at a given date.
public final class SimulateRecomputeQuery {
    public static final SimulateRecomputeQuery INSTANCE = new SimulateRecomputeQuery();

    /**
     * Must stay above the simulateRecompute selection because static fields initialise in order.
     */
    private static final List<t_2> transactionTypeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Transaction", CollectionsKt.listOf("Transaction")).b(Fragments.INSTANCE.getTransactionFields()).a()});
    /**
     * Takes five arguments, atDate, balanceId, employeeId, tags and transactionId, each paired
     * with a name of the same spelling.
     */
    private static final List<n_2> simulateRecomputeSelections = CollectionsKt.listOf(new n_2.a_2("simulateRecompute", TransactionSchema.Companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("atDate", new v_2("atDate")).a(), new m_2.a_2("balanceId", new v_2("balanceId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("tags", new v_2("tags")).a(), new m_2.a_2("transactionId", new v_2("transactionId")).a()})).e(transactionTypeSelections).c());
    /**
     * Built on TransactionQueryType, not the mutation type that RecomputeOperationQuery uses,
     * though both answer with transaction fields.
     */
    private static final List<n_2> rootSelections = CollectionsKt.listOf(new n_2.a_2("Transaction", TransactionQueryType.Companion.getType()).e(simulateRecomputeSelections).c());

    private SimulateRecomputeQuery() {
    }

    public final List getRootSelections() {
        return rootSelections;
    }
}
