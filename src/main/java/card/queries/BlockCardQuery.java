/*
 * Holds the precompiled Apollo selection tree for a block call under the Card root field aliased
 * card. The result of block is matched by __typename against two type-conditioned fragments whose
 * fields come from shared selection objects. The lists are built once during class initialization,
 * and getSelections() on INSTANCE returns the outermost.
 */
package card.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.CardMutationSchema;
import app.schema.CardSchema;
import app.schema.StringScalarType;
import app.selections.CardDeviceSelections;
import app.selections.StripeCardSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BlockCardQuery {
    public static final BlockCardQuery INSTANCE = new BlockCardQuery();

    /**
     * __typename is requested as a non-null String so the parser knows which fragment's fields to
     * read.
     */
    private static final List typeFragments = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("StripeCard", CollectionsKt.listOf("StripeCard")).selections(StripeCardSelections.INSTANCE.getFields()).build(), new CompiledFragment.Builder("AdyenCard", CollectionsKt.listOf("AdyenCard")).selections(CardDeviceSelections.INSTANCE.getFields()).build()});

    /**
     * The blockReason argument takes its value from a variable named reason, not blockReason, so
     * callers must supply reason. The other two arguments match their variable names.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new CompiledField.Builder("block", CardSchema.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("blockReason", new CompiledVariable("reason")).build(), new CompiledArgument.Builder("cardId", new CompiledVariable("cardId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build()})).selections(typeFragments).build());

    private static final List cardSelections = CollectionsKt.listOf(new CompiledField.Builder("Card", CardMutationSchema.Companion.getSchema()).alias("card").selections(fieldSelections).build());

    private BlockCardQuery() {
    }

    public final List<CompiledSelection> getSelections() {
        return cardSelections;
    }
}
