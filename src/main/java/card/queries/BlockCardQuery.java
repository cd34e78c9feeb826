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

public final class BlockCardQuery {
    public static final BlockCardQuery INSTANCE = new BlockCardQuery();

    /**
     * Same typename and fragment set as ActivateCardQuery, so both mutations return the card in
     * one shape.
     */
    private static final List typeFragments = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("StripeCard", CollectionsKt.listOf("StripeCard")).b(StripeCardSelections.INSTANCE.getFields()).a(), new o_2.a_2("AdyenCard", CollectionsKt.listOf("AdyenCard")).b(CardDeviceSelections.INSTANCE.getFields()).a()});

    /**
     * Argument blockReason reads the variable named reason, not blockReason, so callers must
     * supply reason.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new n_2.a_2("block", CardSchema.Companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("blockReason", new v_2("reason")).a(), new m_2.a_2("cardId", new v_2("cardId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a()})).e(typeFragments).c());

    private static final List cardSelections = CollectionsKt.listOf(new n_2.a_2("Card", CardMutationSchema.Companion.getSchema()).a("card").e(fieldSelections).c());

    private BlockCardQuery() {
    }

    /**
     * Returns the same shared list on every call.
     */
    public final List getSelections() {
        return cardSelections;
    }
}
