package app.fields;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import app.money.MoneyFields;
import app.schema.BalanceChangeSchema;
import app.schema.BooleanSchema;
import app.schema.DateScalarType;
import app.schema.FundingInterval2;
import app.schema.MoneyType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the EmployeeLimitBalance fragment. */
public final class EmployeeLimitBalanceFields {
    public static final EmployeeLimitBalanceFields INSTANCE = new EmployeeLimitBalanceFields();
    private static final List balanceChangeSelections;
    private static final List balanceSelections;
    private static final List moneyFragmentSelections;
    private static final List moneySelections;

    private EmployeeLimitBalanceFields() {
    }

    /**
     * BudgetPolicyFields reads this list for both limits and the limit branch of balances.
     */
    public final List getBalanceSelections() {
        return balanceSelections;
    }

    static {
        // Separate Money lists with the same content, for maxFundedAmount and fullMaxFundedAmount.
        moneySelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        moneyFragmentSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        // upcomingChanges reuses the BalanceChange fields from FundingFields.
        balanceChangeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("BalanceChange", CollectionsKt.listOf("BalanceChange")).b(FundingFields.INSTANCE.getFundingSelections()).a()});
        // The same shape as the allowance balance, but without companyParticipation and
        // cumulative. The interface part again comes from BalanceFields for all three balance
        // types. It must be built after the three lists above.
        balanceSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeBalanceInterface", CollectionsKt.listOf(new String[]{"EmployeeAllowanceBalance", "EmployeeWalletBalance", "EmployeeLimitBalance"})).b(BalanceFields.INSTANCE.getBalanceSelections()).a(), new n_2.a_2("maxFundedAmount", MoneyType.companion.getMoneyType()).e(moneySelections).c(), new n_2.a_2("fundingInterval", FundingInterval2.Companion.getType()).c(), new n_2.a_2("prorated", BooleanSchema.companion.getSchema()).c(), new n_2.a_2("fullMaxFundedAmount", MoneyType.companion.getMoneyType()).e(moneyFragmentSelections).c(), new n_2.a_2("startDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("endDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("lastFundingDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("nextFundingDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("resetDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("started", BooleanSchema.companion.getSchema()).c(), new n_2.a_2("upcomingChanges", BalanceChangeSchema.companion.getSchema()).e(balanceChangeSelections).c()});
    }
}
