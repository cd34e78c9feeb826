package app.graphql.fragments;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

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
    private static final List employeeTypeFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Employee", CollectionsKt.listOf("Employee")).b(EmployeeFields.INSTANCE.getFields()).a()});
    /**
     * Same shape as above, using EmployeeSettingsSelections under the "PaymentMethodConfig" type
     * name.
     */
    private static final List paymentMethodConfigTypeFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("PaymentMethodConfig", CollectionsKt.listOf("PaymentMethodConfig")).b(EmployeeSettingsSelections.INSTANCE.getSelections()).a()});
    /**
     * Must stay declared after the two lists above: static fields initialize in textual order, so
     * moving this first would embed nulls. employeeId is the only UUID-typed field.
     */
    private static final List fields = CollectionsKt.listOf(new n_2[]{new n_2.a_2("companyId", StringScalarType.Companion.getType()).c(), new n_2.a_2("companyName", StringScalarType.Companion.getType()).c(), new n_2.a_2("motherCompany", StringScalarType.Companion.getType()).c(), new n_2.a_2("employeeId", UuidScalarType.Companion.getType()).c(), new n_2.a_2("personalNumber", StringScalarType.Companion.getType()).c(), new n_2.a_2("employee", EmployeeType.companion.getEmployeeType()).e(employeeTypeFields).c(), new n_2.a_2("logoUrl", UrlScalarType.Companion.getType()).c(), new n_2.a_2("provider", PaymentProvider2.Companion.getType()).c(), new n_2.a_2("paymentMethodConfig", PaymentMethodConfigType.companion.getPaymentMethodConfigType()).e(paymentMethodConfigTypeFields).c(), new n_2.a_2("companyPublicId", StringScalarType.Companion.getType()).c()});

    private CompanyFragmentFields() {
    }

    public final List getFields() {
        return fields;
    }
}
