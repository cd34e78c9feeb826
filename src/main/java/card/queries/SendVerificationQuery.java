/*
 * Gives precompiled Apollo selections for sendVerification(cardId, employeeId), nested under the
 * Card root field aliased card, and selects only the verificationId string from the result. The
 * lists are built once at class initialization, leaf first, and getSelections() returns the outer
 * one from INSTANCE.
 */
package card.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.CardMutationSchema;
import app.schema.StringScalarType;
import app.schema.StripeVerificationSchema;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SendVerificationQuery {
    public static final SendVerificationQuery INSTANCE = new SendVerificationQuery();

    /**
     * Only the scalar verificationId is selected from the result, with no __typename and no
     * fragments.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new CompiledField.Builder("verificationId", StringScalarType.Companion.getType()).build());

    /**
     * cardId and employeeId are bound to variables with the same names, so the operation must
     * declare both.
     */
    private static final List verificationSelections = CollectionsKt.listOf(new CompiledField.Builder("sendVerification", StripeVerificationSchema.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("cardId", new CompiledVariable("cardId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build()})).selections(fieldSelections).build());

    private static final List cardSelections = CollectionsKt.listOf(new CompiledField.Builder("Card", CardMutationSchema.Companion.getSchema()).alias("card").selections(verificationSelections).build());

    private SendVerificationQuery() {
    }

    public final List<CompiledSelection> getSelections() {
        return cardSelections;
    }
}
