package card.queries;

import F3.m_2;
import F3.n_2;
import F3.v_2;

import app.schema.CardQuerySchema;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardPublicKeyQuery {
    public static final CardPublicKeyQuery INSTANCE = new CardPublicKeyQuery();

    /**
     * cardPublicKey yields a string scalar, so it has no nested selections or __typename. It needs
     * employeeId and purpose but no cardId.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new n_2.a_2("cardPublicKey", StringScalarType.Companion.getType()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("purpose", new v_2("purpose")).a()})).c());

    private static final List cardSelections = CollectionsKt.listOf(new n_2.a_2("Card", CardQuerySchema.Companion.getSchema()).e(fieldSelections).c());

    private CardPublicKeyQuery() {
    }

    public final List getSelections() {
        return cardSelections;
    }
}
