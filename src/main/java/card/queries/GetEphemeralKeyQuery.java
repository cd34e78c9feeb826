/*
 * Defines precompiled Apollo selections for getEphemeralKey(cardId, employeeId, ephemeralToken)
 * under the Card root field aliased card. The result is typed by StripeEphemeralKeySchema and read
 * through __typename plus one StripeEphemeralKey fragment that uses the fields from
 * EphemeralKeySelections. All three lists are built once at class initialization, innermost first,
 * and getSelections() returns the outermost from INSTANCE.
 */
package card.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.CardMutationSchema;
import app.schema.StringScalarType;
import app.schema.StripeEphemeralKeySchema;
import app.selections.EphemeralKeySelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GetEphemeralKeyQuery {
    public static final GetEphemeralKeyQuery INSTANCE = new GetEphemeralKeyQuery();

    /**
     * The fragment applies when the returned __typename is StripeEphemeralKey; its field set is
     * fixed from EphemeralKeySelections when the class loads.
     */
    private static final List typeFragments = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("StripeEphemeralKey", CollectionsKt.listOf("StripeEphemeralKey")).selections(EphemeralKeySelections.INSTANCE.getFields()).build()});

    private static final List fieldSelections = CollectionsKt.listOf(new CompiledField.Builder("getEphemeralKey", StripeEphemeralKeySchema.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("cardId", new CompiledVariable("cardId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("ephemeralToken", new CompiledVariable("ephemeralToken")).build()})).selections(typeFragments).build());

    /**
     * Because of the card alias, a parsed response exposes this root field under card, like the
     * other operations here that use CardMutationSchema.
     */
    private static final List cardSelections = CollectionsKt.listOf(new CompiledField.Builder("Card", CardMutationSchema.Companion.getSchema()).alias("card").selections(fieldSelections).build());

    private GetEphemeralKeyQuery() {
    }

    public final List<CompiledSelection> getSelections() {
        return cardSelections;
    }
}
