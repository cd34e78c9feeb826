package app.selections;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import app.schema.DateTimeScalar;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardDeviceSelections {
    public static final CardDeviceSelections INSTANCE = new CardDeviceSelections();

    private static final List fields;

    static {
        // Reading CardDetailsSelections.INSTANCE here initializes that class first, so its list is
        // complete before it is attached to the "Card" entry for "AdyenCard" and "StripeCard".
        fields = CollectionsKt.listOf(new t_2[]{
                new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(),
                new o_2.a_2("Card", CollectionsKt.listOf(new String[]{"AdyenCard", "StripeCard"}))
                        .b(CardDetailsSelections.INSTANCE.getFields()).a(),
                new n_2.a_2("deviceRegisteredAt", DateTimeScalar.companion.getDateTimeScalar()).c(),
                new n_2.a_2("deviceName", StringScalarType.Companion.getType()).c()});
    }

    public final List getFields() {
        return fields;
    }

    private CardDeviceSelections() {
    }
}
