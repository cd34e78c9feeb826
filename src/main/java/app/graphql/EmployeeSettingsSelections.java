package app.graphql;

import F3.n_2;
import F3.p_2;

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
        selections = CollectionsKt.listOf(
                new n_2.a_2("id", UuidScalarType.Companion.getType()).c(),
                new n_2.a_2("createdAt", dateTimeType.getType()).c(),
                new n_2.a_2("updatedAt", dateTimeType.getType()).c(),
                new n_2.a_2("employeePaymentMethodRequired", BooleanSchema.Companion.getType()).c(),
                new n_2.a_2("paymentMethodsEligibleForEmployeePart", p_2.a(EmployeePaymentMethod.Companion.getType())).c()
        );
        INSTANCE = new EmployeeSettingsSelections();
    }

    private EmployeeSettingsSelections() {}

    public final List getSelections() {
        return selections;
    }
}
