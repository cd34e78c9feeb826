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

import app.expense.graphql.PendingProofSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Selection set for the transactions of an employee that still wait for a proof.
public final class PendingProofQuery {
    public static final PendingProofQuery INSTANCE = new PendingProofQuery();

    /**
     * Must stay above the pendingProof selection because static fields initialise in order.
     */
    private static final List<t_2> transactionTypeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Transaction", CollectionsKt.listOf("Transaction")).b(PendingProofSelections.INSTANCE.getPendingProofFields()).a()});
    /**
     * The only argument is employeeId, and the fields come from PendingProofSelections rather than
     * the shared transaction fields.
     */
    private static final List<n_2> pendingProofSelections = CollectionsKt.listOf(new n_2.a_2("pendingProof", p_2.a(TransactionSchema.Companion.getSchema())).b(CollectionsKt.listOf(new m_2.a_2("employeeId", new v_2("employeeId")).a())).e(transactionTypeSelections).c());
    /**
     * Unlike the other root selections here, this one passes no "transaction" string.
     */
    private static final List<n_2> rootSelections = CollectionsKt.listOf(new n_2.a_2("Transaction", TransactionQueryType.Companion.getType()).e(pendingProofSelections).c());

    private PendingProofQuery() {
    }

    public final List getRootSelections() {
        return rootSelections;
    }
}
