package app.graphql;

import F3.n_2;
import F3.o_2;
import F3.p_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentMethodUnionSelections {
    public static final PaymentMethodUnionSelections INSTANCE;
    private static final List cardSelections;
    private static final List paymentMethodSelections;
    private static final List sepaSelections;

    static {
        StringScalarType.Companion stringType = StringScalarType.Companion;
        // sepaSelections and cardSelections must be assigned before paymentMethodSelections, which
        // embeds both; out of order they would be read as null.
        sepaSelections = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(stringType.getType())).c(),
                new o_2.a_2("PaymentMethodSEPA",
                        CollectionsKt.listOf("PaymentMethodSEPA")).b(BankAccountSelections.INSTANCE.getSelections()).a()
        );

        cardSelections = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(stringType.getType())).c(),
                new o_2.a_2("PaymentMethodCard",
                        CollectionsKt.listOf("PaymentMethodCard")).b(CardPaymentSelections.INSTANCE.getSelections()).a()
        );

        // Only this list is exposed; the two lists above stay private and are reachable only
        // through it.
        paymentMethodSelections = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(stringType.getType())).c(),
                new o_2.a_2("PaymentMethodSEPA",
                        CollectionsKt.listOf("PaymentMethodSEPA")).b(sepaSelections).a(),
                new o_2.a_2("PaymentMethodCard",
                        CollectionsKt.listOf("PaymentMethodCard")).b(cardSelections).a()
        );

        // Reached only after BankAccountSelections, CardPaymentSelections and, through them,
        // PaymentMethodSelections are initialized.
        INSTANCE = new PaymentMethodUnionSelections();
    }

    private PaymentMethodUnionSelections() {}

    public final List getPaymentMethodSelections() {
        return paymentMethodSelections;
    }
}
