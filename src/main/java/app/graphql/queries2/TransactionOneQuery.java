/*
 * Holds a fixed Apollo selection tree for fetching one transaction of an employee. It is built
 * once at class load, from the fragment up to the aliased root, and returned by getRootSelections.
 * A request must supply the variables id and transactionId.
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

// Selection set for fetching a single transaction of an employee.
public final class TransactionOneQuery {
    public static final TransactionOneQuery INSTANCE = new TransactionOneQuery();

    /**
     * __typename plus the shared transaction field set, the same one the list, recompute and
     * simulate trees use for transactions.
     */
    private static final List<CompiledSelection> transactionTypeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Transaction", CollectionsKt.listOf("Transaction")).selections(Fragments.INSTANCE.getTransactionFields()).build()});
    /**
     * employeeId reads the variable id, not employeeId, while transactionId reads the variable
     * with its own name.
     */
    private static final List<CompiledField> oneSelections = CollectionsKt.listOf(new CompiledField.Builder("one", TransactionSchema.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("id")).build(), new CompiledArgument.Builder("transactionId", new CompiledVariable("transactionId")).build()})).selections(transactionTypeSelections).build());
    /**
     * Aliased to transaction, so callers read the result under that key.
     */
    public static final List<CompiledField> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("Transaction", TransactionQueryType.Companion.getType()).alias("transaction").selections(oneSelections).build());

    private TransactionOneQuery() {
    }

    /**
     * Returns the shared root list, the same object on each call.
     */
    public final List getRootSelections() {
        return rootSelections;
    }
}
