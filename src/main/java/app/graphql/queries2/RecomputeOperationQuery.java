/*
 * Holds a fixed Apollo selection tree for a mutation that recomputes one operation and reads back
 * the resulting transaction. The lists are built once at class load, innermost first, and are
 * shared through getRootSelections. A request needs the variables balanceId, employeeId and
 * operationId.
 */
package app.graphql.queries2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
     * Reads the returned transaction with the same shared transaction field set that the
     * single-transaction and simulate queries use, with __typename selected so the fragment can be
     * matched.
     */
    private static final List<CompiledSelection> transactionTypeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Transaction", CollectionsKt.listOf("Transaction")).selections(Fragments.INSTANCE.getTransactionFields()).build()});
    /**
     * Each of the three arguments reads the variable with the same name.
     */
    private static final List<CompiledField> recomputeOperationSelections = CollectionsKt.listOf(new CompiledField.Builder("recomputeOperation", TransactionSchema.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("balanceId", new CompiledVariable("balanceId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("operationId", new CompiledVariable("operationId")).build()})).selections(transactionTypeSelections).build());
    /**
     * Rooted on the mutation type rather than the query type, and unaliased, so the result sits
     * under the key Transaction.
     */
    private static final List<CompiledField> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("Transaction", TransactionMutationType.Companion.getType()).selections(recomputeOperationSelections).build());

    private RecomputeOperationQuery() {
    }

    /**
     * Returns the shared list built once at class load.
     */
    public final List<? extends CompiledSelection> getRootSelections() {
        return rootSelections;
    }
}
