package app.graphql.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.graphql.EmployeeSettingsSelections;

import app.schema.EmployeeType;
import app.schema.PaymentMethodConfigType;
import app.schema.PaymentProvider2;
import app.schema.StringScalarType;
import app.schema.UrlScalarType;
import app.schema.UuidScalarType;

import payroll.EmployeeFields;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompanyFragmentFields {
    public static final CompanyFragmentFields INSTANCE = new CompanyFragmentFields();
    /**
     * Nested selection for the employee field: __typename first, then the EmployeeFields set under
     * the "Employee" type name.
     */
    private static final List employeeTypeFields = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Employee", CollectionsKt.e("Employee")).selections(EmployeeFields.INSTANCE.getFields()).build()});
    /**
     * Same shape as above, using EmployeeSettingsSelections under the "PaymentMethodConfig" type
     * name.
     */
    private static final List paymentMethodConfigTypeFields = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethodConfig", CollectionsKt.e("PaymentMethodConfig")).selections(EmployeeSettingsSelections.INSTANCE.getSelections()).build()});
    /**
     * Must stay declared after the two lists above: static fields initialize in textual order, so
     * moving this first would embed nulls. employeeId is the only UUID-typed field.
     */
    private static final List fields = CollectionsKt.o(new CompiledField[]{new CompiledField.Builder("companyId", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("companyName", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("motherCompany", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("employeeId", UuidScalarType.Companion.getType()).build(), new CompiledField.Builder("personalNumber", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("employee", EmployeeType.companion.getEmployeeType()).selections(employeeTypeFields).build(), new CompiledField.Builder("logoUrl", UrlScalarType.Companion.getType()).build(), new CompiledField.Builder("provider", PaymentProvider2.Companion.getType()).build(), new CompiledField.Builder("paymentMethodConfig", PaymentMethodConfigType.companion.getPaymentMethodConfigType()).selections(paymentMethodConfigTypeFields).build(), new CompiledField.Builder("companyPublicId", StringScalarType.Companion.getType()).build()});

    private CompanyFragmentFields() {
    }

    public final List getFields() {
        return fields;
    }
}
