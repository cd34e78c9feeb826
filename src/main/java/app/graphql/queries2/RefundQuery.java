package app.graphql.queries2;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.schema.RefundType;
import app.schema.StringScalarType;
import app.schema.TransactionQueryType;

import app.expense.graphql.RefundSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Selection set for fetching a single refund of an employee.
public final class RefundQuery {
    public static final RefundQuery INSTANCE = new RefundQuery();

    /**
     * Static fields initialise in textual order, so this list must stay above the "refund"
     * selection that nests it.
     */
    private static final List<t_2> refundTypeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Refund", CollectionsKt.listOf("Refund")).b(RefundSelections.INSTANCE.getRefundFields()).a()});
    /**
     * The "refund" field takes two arguments, employeeId and refundId, each paired with a name of
     * the same spelling.
     */
    private static final List<n_2> refundSelections = CollectionsKt.listOf(new n_2.a_2("refund", RefundType.Companion.getType()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("refundId", new v_2("refundId")).a()})).e(refundTypeSelections).c());
    private static final List<n_2> rootSelections = CollectionsKt.listOf(new n_2.a_2("Transaction", TransactionQueryType.Companion.getType()).a("transaction").e(refundSelections).c());

    private RefundQuery() {
    }

    /**
     * Returns the same list instance on every call; it is built once when the class loads.
     */
    public final List getRootSelections() {
        return rootSelections;
    }
}
