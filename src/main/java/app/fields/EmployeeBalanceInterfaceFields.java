/*
 * Builds, as a shared singleton, the compiled selections used for a wallet balance: __typename,
 * the interface fragment carrying the shared balance fields from BalanceFields, and
 * companyParticipation.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.NonNegativeFloatScalar;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the EmployeeWalletBalance fragment. */
public final class EmployeeBalanceInterfaceFields {
    public static final EmployeeBalanceInterfaceFields INSTANCE = new EmployeeBalanceInterfaceFields();
    private static final List balanceInterfaceSelections;

    private EmployeeBalanceInterfaceFields() {
    }

    public final List getBalanceInterfaceSelections() {
        return balanceInterfaceSelections;
    }

    static {
        // The interface fragment names EmployeeAllowanceBalance, EmployeeWalletBalance and
        // EmployeeLimitBalance as possible types, so it matches any of them. companyParticipation
        // sits outside the fragment and is selected directly on the object. BalanceFields is
        // initialised on this first access.
        balanceInterfaceSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeBalanceInterface", CollectionsKt.listOf(new String[]{"EmployeeAllowanceBalance", "EmployeeWalletBalance", "EmployeeLimitBalance"})).selections(BalanceFields.INSTANCE.getBalanceSelections()).build(), new CompiledField.Builder("companyParticipation", NonNegativeFloatScalar.Companion.getNonNegativeFloatScalar()).build()});
    }
}
