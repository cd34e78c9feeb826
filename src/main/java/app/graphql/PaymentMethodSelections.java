package app.graphql;

import F3.n_2;

import app.schema.DateTimeScalar;
import app.schema.PaymentMethodType3;
import app.schema.StringScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentMethodSelections {
    public static final PaymentMethodSelections INSTANCE;
    private static final List selections;

    static {
        StringScalarType.Companion stringType = StringScalarType.Companion;

        // Leaf list with no nested selections or outside references, so CardPaymentSelections and
        // BankAccountSelections can embed it without an initialization cycle. last4 and country
        // are plain strings.
        selections = CollectionsKt.listOf(
                new n_2.a_2("id", UuidScalarType.Companion.getType()).c(),
                new n_2.a_2("paymentMethodType", PaymentMethodType3.Companion.getType()).c(),
                new n_2.a_2("last4", stringType.getType()).c(),
                new n_2.a_2("createdAt", DateTimeScalar.Companion.getType()).c(),
                new n_2.a_2("country", stringType.getType()).c()
        );

        INSTANCE = new PaymentMethodSelections();
    }

    private PaymentMethodSelections() {}

    public final List getSelections() {
        return selections;
    }
}
