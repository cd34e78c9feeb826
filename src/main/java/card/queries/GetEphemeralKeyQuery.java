package card.queries;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.schema.CardMutationSchema;
import app.schema.StringScalarType;
import app.schema.StripeEphemeralKeySchema;
import app.selections.EphemeralKeySelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GetEphemeralKeyQuery {
    public static final GetEphemeralKeyQuery INSTANCE = new GetEphemeralKeyQuery();

    private static final List typeFragments = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("StripeEphemeralKey", CollectionsKt.listOf("StripeEphemeralKey")).b(EphemeralKeySelections.INSTANCE.getFields()).a()});

    /**
     * Takes cardId, employeeId and ephemeralToken, but no encryptedKey, unlike the PAN and PIN
     * queries.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new n_2.a_2("getEphemeralKey", StripeEphemeralKeySchema.Companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("cardId", new v_2("cardId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("ephemeralToken", new v_2("ephemeralToken")).a()})).e(typeFragments).c());

    /**
     * A mutation rooted in CardMutationSchema with the a("card") step, like activate and block.
     */
    private static final List cardSelections = CollectionsKt.listOf(new n_2.a_2("Card", CardMutationSchema.Companion.getSchema()).a("card").e(fieldSelections).c());

    private GetEphemeralKeyQuery() {
    }

    public final List getSelections() {
        return cardSelections;
    }
}
