package card.queries;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.schema.CardQuerySchema;
import app.schema.EncryptedPin2;
import app.schema.StringScalarType;
import app.selections.PinBlockSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardEncryptedPinQuery {
    public static final CardEncryptedPinQuery INSTANCE = new CardEncryptedPinQuery();

    /**
     * Only one fragment, EncryptedPin, with __typename selected beside it.
     */
    private static final List typeFragments = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EncryptedPin", CollectionsKt.listOf("EncryptedPin")).b(PinBlockSelections.INSTANCE.getFields()).a()});

    /**
     * Takes the same four arguments as CardEncryptedPanQuery: cardId, employeeId, encryptedKey and
     * ephemeralToken.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new n_2.a_2("cardEncryptedPin", EncryptedPin2.INSTANCE.getOperation()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("cardId", new v_2("cardId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("encryptedKey", new v_2("encryptedKey")).a(), new m_2.a_2("ephemeralToken", new v_2("ephemeralToken")).a()})).e(typeFragments).c());

    /**
     * Rooted in CardQuerySchema like the PAN query, with no a("card") step.
     */
    private static final List cardSelections = CollectionsKt.listOf(new n_2.a_2("Card", CardQuerySchema.Companion.getSchema()).e(fieldSelections).c());

    private CardEncryptedPinQuery() {
    }

    public final List getSelections() {
        return cardSelections;
    }
}
