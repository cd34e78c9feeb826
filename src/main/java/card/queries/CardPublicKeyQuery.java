/*
 * Holds precompiled Apollo selections that ask the unaliased Card root field for
 * cardPublicKey(employeeId, purpose); they are built once at class initialization and returned by
 * getSelections() on INSTANCE.
 */
package card.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.CardQuerySchema;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardPublicKeyQuery {
    public static final CardPublicKeyQuery INSTANCE = new CardPublicKeyQuery();

    /**
     * cardPublicKey is a plain String scalar, so it has no sub-selections, __typename or
     * fragments; its two arguments bind to variables with the same names.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new CompiledField.Builder("cardPublicKey", StringScalarType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("purpose", new CompiledVariable("purpose")).build()})).build());

    private static final List cardSelections = CollectionsKt.listOf(new CompiledField.Builder("Card", CardQuerySchema.Companion.getSchema()).selections(fieldSelections).build());

    private CardPublicKeyQuery() {
    }

    public final List<CompiledSelection> getSelections() {
        return cardSelections;
    }
}
