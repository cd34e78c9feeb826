package card.queries;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.schema.CardMutationSchema;
import app.schema.CardSchema;
import app.schema.StringScalarType;
import app.selections.CardDeviceSelections;
import app.selections.StripeCardSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActivateCardQuery {
    public static final ActivateCardQuery INSTANCE = new ActivateCardQuery();

    /**
     * __typename is selected beside the fragments so the result shows whether the card is a
     * StripeCard or an AdyenCard, and so which field set applies.
     */
    private static final List typeFragments = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("StripeCard", CollectionsKt.listOf("StripeCard")).b(StripeCardSelections.INSTANCE.getFields()).a(), new o_2.a_2("AdyenCard", CollectionsKt.listOf("AdyenCard")).b(CardDeviceSelections.INSTANCE.getFields()).a()});

    /**
     * Each argument of activate reads a variable of the same name: cardId, employeeId and
     * last4Digits.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new n_2.a_2("activate", CardSchema.Companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("cardId", new v_2("cardId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("last4Digits", new v_2("last4Digits")).a()})).e(typeFragments).c());

    private static final List cardSelections = CollectionsKt.listOf(new n_2.a_2("Card", CardMutationSchema.Companion.getSchema()).a("card").e(fieldSelections).c());

    private ActivateCardQuery() {
    }

    /**
     * Returns the same shared list on every call.
     */
    public final List getSelections() {
        return cardSelections;
    }
}
