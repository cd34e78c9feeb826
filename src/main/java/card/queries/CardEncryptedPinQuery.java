/*
 * Builds once, at class initialization, the precompiled Apollo selections for cardEncryptedPin
 * under the unaliased Card root field. The call binds cardId, employeeId, encryptedKey and
 * ephemeralToken to variables with the same names. Its result is read via __typename and an
 * EncryptedPin fragment that reuses the fields from PinBlockSelections. getSelections() returns
 * the outer list from the single INSTANCE.
 */
package card.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.CardQuerySchema;
import app.schema.EncryptedPin2;
import app.schema.StringScalarType;
import app.selections.PinBlockSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardEncryptedPinQuery {
    public static final CardEncryptedPinQuery INSTANCE = new CardEncryptedPinQuery();

    /**
     * __typename is declared as a non-null String, and the EncryptedPin fragment's fields are
     * taken from PinBlockSelections at the moment this class initializes.
     */
    private static final List typeFragments = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EncryptedPin", CollectionsKt.listOf("EncryptedPin")).selections(PinBlockSelections.INSTANCE.getFields()).build()});

    private static final List fieldSelections = CollectionsKt.listOf(new CompiledField.Builder("cardEncryptedPin", EncryptedPin2.INSTANCE.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("cardId", new CompiledVariable("cardId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("encryptedKey", new CompiledVariable("encryptedKey")).build(), new CompiledArgument.Builder("ephemeralToken", new CompiledVariable("ephemeralToken")).build()})).selections(typeFragments).build());

    /**
     * No alias is set, so the response key for this root field is Card as written.
     */
    private static final List cardSelections = CollectionsKt.listOf(new CompiledField.Builder("Card", CardQuerySchema.Companion.getSchema()).selections(fieldSelections).build());

    private CardEncryptedPinQuery() {
    }

    public final List<CompiledSelection> getSelections() {
        return cardSelections;
    }
}
