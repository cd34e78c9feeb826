package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
        selections = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledFragment.Builder("PaymentMethod",
                        CollectionsKt.o("PaymentMethodCard", "PaymentMethodSEPA", "PaymentMethodBankTransferType", "PaymentMethodExternalBankTransfer")).selections(
                        PaymentMethodSelections.INSTANCE.getSelections()).build(),
                new CompiledField.Builder("bankCode", stringType.getType()).build(),
                new CompiledField.Builder("branchCode", stringType.getType()).build()
        );

        // Assigned after the list exists.
        INSTANCE = new BankAccountSelections();
    }

    private BankAccountSelections() {}

    public final List getSelections() {
        return selections;
    }
}
