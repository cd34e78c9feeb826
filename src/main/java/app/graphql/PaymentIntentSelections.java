package app.graphql;

import F3.n_2;
import F3.o_2;
import F3.p_2;

import app.fragment.MoneySelections;
import app.schema.DateTimeScalar;
import app.schema.MoneyType;
import app.schema.StringScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentIntentSelections {
    public static final PaymentIntentSelections INSTANCE;
    private static final List selections;
    private static final List moneySelections;

    static {
        StringScalarType.Companion stringType = StringScalarType.Companion;

        // Must be assigned before selections, which nests it under amount; read any earlier, it
        // would still be null.
        moneySelections = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(stringType.getType())).c(),
                new o_2.a_2("Money",
                        CollectionsKt.listOf("Money")).b(MoneySelections.INSTANCE.getSelections()).a()
        );

        selections = CollectionsKt.listOf(
                new n_2.a_2("id", UuidScalarType.Companion.getType()).c(),
                new n_2.a_2("cardId", UuidScalarType.Companion.getType()).c(),
                new n_2.a_2("sdkInput", stringType.getType()).c(),
                new n_2.a_2("merchantName", stringType.getType()).c(),
                new n_2.a_2("receivedAt", DateTimeScalar.Companion.getType()).c(),
                new n_2.a_2("amount", MoneyType.Companion.getType()).e(moneySelections).c()
        );

        // Set last, so the instance exists only once both lists are built.
        INSTANCE = new PaymentIntentSelections();
    }

    private PaymentIntentSelections() {}

    public final List getSelections() {
        return selections;
    }
}
