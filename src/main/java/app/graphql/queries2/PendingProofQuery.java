/*
 * Holds a fixed Apollo selection tree for listing an employee's transactions that are pending
 * proof. It is built once at class load, from the innermost fragment up to the root, and is
 * returned by getRootSelections. A request must bind a variable named employeeId.
 */
package app.graphql.queries2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
     * __typename lets each item be matched to the Transaction fragment. That fragment pulls the
     * pending-proof field set, not the full transaction field set that the other queries here use.
     */
    private static final List<CompiledSelection> transactionTypeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Transaction", CollectionsKt.listOf("Transaction")).selections(PendingProofSelections.INSTANCE.getPendingProofFields()).build()});
    /**
     * pendingProof returns a list of transactions, and each element is read through the selections
     * above.
     */
    private static final List<CompiledField> pendingProofSelections = CollectionsKt.listOf(new CompiledField.Builder("pendingProof", new CompiledListType(TransactionSchema.Companion.getSchema())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build())).selections(transactionTypeSelections).build());
    /**
     * No alias here, so the response key stays Transaction, unlike the aliased list,
     * single-transaction and refund queries.
     */
    private static final List<CompiledField> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("Transaction", TransactionQueryType.Companion.getType()).selections(pendingProofSelections).build());

    private PendingProofQuery() {
    }

    /**
     * Returns the same shared list object on every call.
     */
    public final List<? extends CompiledSelection> getRootSelections() {
        return rootSelections;
    }
}
