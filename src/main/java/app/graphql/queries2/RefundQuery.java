/*
 * Holds a fixed Apollo selection tree for fetching one refund by employee and refund id. It is
 * assembled once at class load and handed out unchanged by getRootSelections. A request needs the
 * variables employeeId and refundId.
 */
package app.graphql.queries2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
     * __typename plus the Refund fragment. The refund field set is the same one the two list
     * queries use for their Refund items.
     */
    private static final List<CompiledSelection> refundTypeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Refund", CollectionsKt.listOf("Refund")).selections(RefundSelections.INSTANCE.getRefundFields()).build()});
    /**
     * Both arguments map one-to-one to variables with the same name.
     */
    private static final List<CompiledField> refundSelections = CollectionsKt.listOf(new CompiledField.Builder("refund", RefundType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("refundId", new CompiledVariable("refundId")).build()})).selections(refundTypeSelections).build());
    /**
     * Public, so it can also be read without going through INSTANCE. The alias puts the result
     * under transaction in the response.
     */
    public static final List<CompiledField> rootSelections = CollectionsKt.listOf(new CompiledField.Builder("Transaction", TransactionQueryType.Companion.getType()).alias("transaction").selections(refundSelections).build());

    private RefundQuery() {
    }

    /**
     * Raw-typed return. Its single element is the aliased root field above.
     */
    public final List getRootSelections() {
        return rootSelections;
    }
}
