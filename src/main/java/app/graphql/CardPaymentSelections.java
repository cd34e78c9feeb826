package app.graphql;

import F3.n_2;
import F3.o_2;
import F3.p_2;

import app.schema.GraphQLMonthScalarType;
import app.schema.PositiveIntType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardPaymentSelections {
    public static final CardPaymentSelections INSTANCE;
    private static final List selections;

    static {
        StringScalarType.Companion stringType = StringScalarType.Companion;

        // Reading PaymentMethodSelections.INSTANCE initializes that class first. It has no
        // references back here, so no cycle can leave it null. The four type names match those in
        // BankAccountSelections.
        selections = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(stringType.getType())).c(),
                new o_2.a_2("PaymentMethod",
                        CollectionsKt.listOf("PaymentMethodCard", "PaymentMethodSEPA", "PaymentMethodBankTransferType", "PaymentMethodExternalBankTransfer")).b(
                        PaymentMethodSelections.INSTANCE.getSelections()).a(),
                new n_2.a_2("cardBrand", stringType.getType()).c(),
                new n_2.a_2("expMonth", GraphQLMonthScalarType.Companion.getType()).c(),
                new n_2.a_2("expYear", PositiveIntType.Companion.getType()).c()
        );
        // Assigned last, after the list.
        INSTANCE = new CardPaymentSelections();
    }

    private CardPaymentSelections() {}

    public final List getSelections() {
        return selections;
    }
}
