package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
        selections = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledFragment.Builder("PaymentMethod",
                        CollectionsKt.o("PaymentMethodCard", "PaymentMethodSEPA", "PaymentMethodBankTransferType", "PaymentMethodExternalBankTransfer")).selections(
                        PaymentMethodSelections.INSTANCE.getSelections()).build(),
                new CompiledField.Builder("cardBrand", stringType.getType()).build(),
                new CompiledField.Builder("expMonth", GraphQLMonthScalarType.Companion.getType()).build(),
                new CompiledField.Builder("expYear", PositiveIntType.Companion.getType()).build()
        );
        // Assigned last, after the list.
        INSTANCE = new CardPaymentSelections();
    }

    private CardPaymentSelections() {}

    public final List getSelections() {
        return selections;
    }
}
