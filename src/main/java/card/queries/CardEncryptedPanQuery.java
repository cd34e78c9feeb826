/*
 * Defines the precompiled Apollo selections for cardEncryptedPan under the Card root field. That
 * field has no alias here, so the response key stays Card. The call takes four variables, and its
 * result is read through __typename plus an EncryptedPan fragment whose fields come from
 * EncryptedDataSelections. The three static lists are built once, innermost first, and
 * getSelections() on INSTANCE returns the outer list.
 */
package card.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.CardQuerySchema;
import app.schema.EncryptedPan2;
import app.schema.StringScalarType;
import app.selections.EncryptedDataSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardEncryptedPanQuery {
    public static final CardEncryptedPanQuery INSTANCE = new CardEncryptedPanQuery();

    private static final List typeFragments = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EncryptedPan", CollectionsKt.listOf("EncryptedPan")).selections(EncryptedDataSelections.INSTANCE.getFields()).build()});

    private static final List fieldSelections = CollectionsKt.listOf(new CompiledField.Builder("cardEncryptedPan", EncryptedPan2.INSTANCE.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("cardId", new CompiledVariable("cardId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), new CompiledArgument.Builder("encryptedKey", new CompiledVariable("encryptedKey")).build(), new CompiledArgument.Builder("ephemeralToken", new CompiledVariable("ephemeralToken")).build()})).selections(typeFragments).build());

    /**
     * Static fields initialize in textual order, so fieldSelections is already set when this list
     * is built from it; this declaration must stay below the lists it uses.
     */
    private static final List cardSelections = CollectionsKt.listOf(new CompiledField.Builder("Card", CardQuerySchema.Companion.getSchema()).selections(fieldSelections).build());

    private CardEncryptedPanQuery() {
    }

    public final List<CompiledSelection> getSelections() {
        return cardSelections;
    }
}
