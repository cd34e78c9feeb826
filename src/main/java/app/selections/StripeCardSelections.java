package app.selections;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StripeCardSelections {
    public static final StripeCardSelections INSTANCE = new StripeCardSelections();

    private static final List fields;

    static {
        // The "Card" entry matches the one in CardDeviceSelections and names the same two types.
        // Keep both lists in step when a card type is added or removed.
        fields = CollectionsKt.listOf(new t_2[]{
                new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(),
                new o_2.a_2("Card", CollectionsKt.listOf(new String[]{"AdyenCard", "StripeCard"}))
                        .b(CardDetailsSelections.INSTANCE.getFields()).a(),
                new n_2.a_2("stripeId", StringScalarType.Companion.getType()).c()});
    }

    public final List getFields() {
        return fields;
    }

    private StripeCardSelections() {
    }
}
