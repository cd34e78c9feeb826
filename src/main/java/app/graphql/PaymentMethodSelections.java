/*
 * Builds once, at class load, the base fields shared by every payment method: a UUID id, its type,
 * last four digits, creation time and country. Bank-account and card selections spread this list
 * through their fragments, so a change here reaches both.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;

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

        // Unlike the wrapping selections, this list has no __typename and no fragments, only plain
        // nullable fields.
        selections = CollectionsKt.listOf(
                new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(),
                new CompiledField.Builder("paymentMethodType", PaymentMethodType3.Companion.getType()).build(),
                new CompiledField.Builder("last4", stringType.getType()).build(),
                new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getDateTimeScalar()).build(),
                new CompiledField.Builder("country", stringType.getType()).build()
        );

        INSTANCE = new PaymentMethodSelections();
    }

    private PaymentMethodSelections() {}

    public final List getSelections() {
        return selections;
    }
}
