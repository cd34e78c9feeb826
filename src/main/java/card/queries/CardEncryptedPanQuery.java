package card.queries;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

import app.schema.CardQuerySchema;
import app.schema.EncryptedPan2;
import app.schema.StringScalarType;
import app.selections.EncryptedDataSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardEncryptedPanQuery {
    public static final CardEncryptedPanQuery INSTANCE = new CardEncryptedPanQuery();

    /**
     * Only one fragment, EncryptedPan, so __typename here can name just that type.
     */
    private static final List typeFragments = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EncryptedPan", CollectionsKt.listOf("EncryptedPan")).b(EncryptedDataSelections.INSTANCE.getFields()).a()});

    /**
     * Four arguments, each read from the variable of the same name, including encryptedKey and
     * ephemeralToken.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new n_2.a_2("cardEncryptedPan", EncryptedPan2.INSTANCE.getOperation()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("cardId", new v_2("cardId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a(), new m_2.a_2("encryptedKey", new v_2("encryptedKey")).a(), new m_2.a_2("ephemeralToken", new v_2("ephemeralToken")).a()})).e(typeFragments).c());

    /**
     * Rooted in CardQuerySchema rather than the mutation schema, and without the a("card") step
     * the mutations use.
     */
    private static final List cardSelections = CollectionsKt.listOf(new n_2.a_2("Card", CardQuerySchema.Companion.getSchema()).e(fieldSelections).c());

    private CardEncryptedPanQuery() {
    }

    public final List getSelections() {
        return cardSelections;
    }
}
