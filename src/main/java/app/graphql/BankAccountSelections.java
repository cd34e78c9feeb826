package app.graphql;

import F3.n_2;
import F3.o_2;
import F3.p_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BankAccountSelections {
    public static final BankAccountSelections INSTANCE;
    private static final List selections;

    static {
        StringScalarType.Companion stringType = StringScalarType.Companion;

        // Uses the same PaymentMethod part and type-name list as CardPaymentSelections, then
        // bankCode and branchCode. Reading PaymentMethodSelections.INSTANCE initializes that class
        // before this list is built.
        selections = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(stringType.getType())).c(),
                new o_2.a_2("PaymentMethod",
                        CollectionsKt.listOf("PaymentMethodCard", "PaymentMethodSEPA", "PaymentMethodBankTransferType", "PaymentMethodExternalBankTransfer")).b(
                        PaymentMethodSelections.INSTANCE.getSelections()).a(),
                new n_2.a_2("bankCode", stringType.getType()).c(),
                new n_2.a_2("branchCode", stringType.getType()).c()
        );

        // Assigned after the list exists.
        INSTANCE = new BankAccountSelections();
    }

    private BankAccountSelections() {}

    public final List getSelections() {
        return selections;
    }
}
