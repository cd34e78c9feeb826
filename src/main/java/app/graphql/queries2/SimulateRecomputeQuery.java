/*
 * Holds a fixed Apollo selection tree that simulates recomputing a transaction at a given date and
 * reads back the resulting transaction. It runs on the query type, not the mutation type. The tree
 * is built once at class load, from the fragment up to the root, and shared through
 * getRootSelections. A request needs atDate, balanceId, employeeId, tags and transactionId.
 */
package app.graphql.queries2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
     * Same shape as in the other single-transaction trees: __typename plus the shared transaction
     * field set.
     */
    private static final List<CompiledSelection> transactionTypeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Transaction", CollectionsKt.listOf("Transaction")).selections(Fragments.INSTANCE.getTransactionFields()).build()});
    /**
     * Five arguments, each bound to the variable with the same name. Unlike the recompute
     * mutation, this one adds atDate and tags and identifies the target by transactionId.
     */
    private static final List<CompiledField> simulateRecomputeSelections = CollectionsKt.listOf(new CompiledField.Builder("simulateRecompute", TransactionSchema.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("atDate", new CompiledVariable("atDate")).build(), new CompiledArgument.Builder("balanceId", new CompiledVariable("balanceId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("tags", new CompiledVariable("tags")).build(), new CompiledArgument.Builder("transactionId", new CompiledVariable("transactionId")).build()})).selections(transactionTypeSelections).build());
    /**
     * Public and unaliased, so the result is keyed Transaction in the response.
     */
    public static final List<CompiledField> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("Transaction", TransactionQueryType.Companion.getType()).selections(simulateRecomputeSelections).build());

    private SimulateRecomputeQuery() {
    }

    /**
     * Raw-typed return of the shared root list.
     */
    public final List getRootSelections() {
        return rootSelections;
    }
}
