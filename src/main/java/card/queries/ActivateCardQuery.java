/*
 * Describes, as precompiled Apollo selections, the response shape of activate(cardId, employeeId,
 * last4Digits) under the Card root field aliased card. The three lists are built once during class
 * initialization, innermost first, and getSelections() on the single INSTANCE returns the
 * outermost. The result of activate is read through __typename plus one of two type-conditioned
 * fragments whose fields come from shared selection objects.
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

public final class ActivateCardQuery {
    public static final ActivateCardQuery INSTANCE = new ActivateCardQuery();

    private static final List typeFragments = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("StripeCard", CollectionsKt.listOf("StripeCard")).selections(StripeCardSelections.INSTANCE.getFields()).build(), new CompiledFragment.Builder("AdyenCard", CollectionsKt.listOf("AdyenCard")).selections(CardDeviceSelections.INSTANCE.getFields()).build()});

    /**
     * Each of the three arguments is bound to a variable with the same name, so the operation must
     * declare cardId, employeeId and last4Digits.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new CompiledField.Builder("activate", CardSchema.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("cardId", new CompiledVariable("cardId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("last4Digits", new CompiledVariable("last4Digits")).build()})).selections(typeFragments).build());

    /**
     * The alias makes the parsed response key card rather than Card.
     */
    private static final List cardSelections = CollectionsKt.listOf(new CompiledField.Builder("Card", CardMutationSchema.Companion.getSchema()).alias("card").selections(fieldSelections).build());

    private ActivateCardQuery() {
    }

    public final List<CompiledSelection> getSelections() {
        return cardSelections;
    }
}
