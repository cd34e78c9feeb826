package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
        sepaSelections = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledFragment.Builder("PaymentMethodSEPA",
                        CollectionsKt.e("PaymentMethodSEPA")).selections(BankAccountSelections.INSTANCE.getSelections()).build()
        );

        cardSelections = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledFragment.Builder("PaymentMethodCard",
                        CollectionsKt.e("PaymentMethodCard")).selections(CardPaymentSelections.INSTANCE.getSelections()).build()
        );

        // Only this list is exposed; the two lists above stay private and are reachable only
        // through it.
        paymentMethodSelections = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledFragment.Builder("PaymentMethodSEPA",
                        CollectionsKt.e("PaymentMethodSEPA")).selections(sepaSelections).build(),
                new CompiledFragment.Builder("PaymentMethodCard",
                        CollectionsKt.e("PaymentMethodCard")).selections(cardSelections).build()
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
