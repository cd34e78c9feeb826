package card.queries;

import F3.m_2;
import F3.n_2;
import F3.v_2;

import app.schema.CardMutationSchema;
import app.schema.StringScalarType;
import app.schema.StripeVerificationSchema;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SendVerificationQuery {
    public static final SendVerificationQuery INSTANCE = new SendVerificationQuery();

    /**
     * Only verificationId is read back from sendVerification, with no __typename or fragments.
     */
    private static final List fieldSelections = CollectionsKt.listOf(new n_2.a_2("verificationId", StringScalarType.Companion.getType()).c());

    /**
     * Needs only cardId and employeeId, each read from the variable of the same name.
     */
    private static final List verificationSelections = CollectionsKt.listOf(new n_2.a_2("sendVerification", StripeVerificationSchema.Companion.getSchema()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("cardId", new v_2("cardId")).a(), new m_2.a_2("employeeId", new v_2("employeeId")).a()})).e(fieldSelections).c());

    private static final List cardSelections = CollectionsKt.listOf(new n_2.a_2("Card", CardMutationSchema.Companion.getSchema()).a("card").e(verificationSelections).c());

    private SendVerificationQuery() {
    }

    public final List getSelections() {
        return cardSelections;
    }
}
