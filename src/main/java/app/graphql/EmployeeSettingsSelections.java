package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;

import app.schema.BooleanSchema;
import app.schema.DateTimeScalar;
import app.schema.EmployeePaymentMethod;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmployeeSettingsSelections {
    public static final EmployeeSettingsSelections INSTANCE;
    private static final List selections;

    static {
        // createdAt and updatedAt share this one scalar type.
        DateTimeScalar.Companion dateTimeType = DateTimeScalar.Companion;

        // Flat list with no nested selections. Only the eligible-methods field wraps its type with
        // p_2.a; the rest use the scalar type directly.
        selections = CollectionsKt.o(
                new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(),
                new CompiledField.Builder("createdAt", dateTimeType.getType()).build(),
                new CompiledField.Builder("updatedAt", dateTimeType.getType()).build(),
                new CompiledField.Builder("employeePaymentMethodRequired", BooleanSchema.Companion.getType()).build(),
                new CompiledField.Builder("paymentMethodsEligibleForEmployeePart", new CompiledListType(EmployeePaymentMethod.Companion.getType())).build()
        );
        INSTANCE = new EmployeeSettingsSelections();
    }

    private EmployeeSettingsSelections() {}

    public final List getSelections() {
        return selections;
    }
}
