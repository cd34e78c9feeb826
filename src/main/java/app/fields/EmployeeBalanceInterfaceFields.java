package app.fields;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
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
        // Interface fields from BalanceFields plus companyParticipation. BudgetPolicyFields nests
        // this under EmployeeWalletBalance for wallet and for the wallet branch of balances.
        balanceInterfaceSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeBalanceInterface", CollectionsKt.listOf(new String[]{"EmployeeAllowanceBalance", "EmployeeWalletBalance", "EmployeeLimitBalance"})).b(BalanceFields.INSTANCE.getBalanceSelections()).a(), new n_2.a_2("companyParticipation", NonNegativeFloatScalar.companion.getNonNegativeFloatScalar()).c()});
    }
}
