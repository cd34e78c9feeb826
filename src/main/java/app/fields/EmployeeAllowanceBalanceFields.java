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
import app.schema.NonNegativeFloatScalar;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the EmployeeAllowanceBalance fragment. */
public final class EmployeeAllowanceBalanceFields {
    public static final EmployeeAllowanceBalanceFields INSTANCE = new EmployeeAllowanceBalanceFields();
    private static final List balanceChangeSelections;
    private static final List balanceSelections;
    private static final List moneyFragmentSelections;
    private static final List moneySelections;

    private EmployeeAllowanceBalanceFields() {
    }

    public final List getBalanceSelections() {
        return balanceSelections;
    }

    static {
        // moneySelections and moneyFragmentSelections have the same content but are separate
        // lists. They serve maxFundedAmount and fullMaxFundedAmount, so editing one leaves the
        // other unchanged.
        moneySelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        moneyFragmentSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        // Reading FundingFields here starts its class initialization if it has not yet run.
        // upcomingChanges below takes this list.
        balanceChangeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("BalanceChange", CollectionsKt.listOf("BalanceChange")).b(FundingFields.INSTANCE.getFundingSelections()).a()});
        // Must come after the three lists above, which it passes in. The interface part comes from
        // BalanceFields and is declared for all three balance types. The fields after it belong to
        // the allowance balance, including companyParticipation and cumulative.
        balanceSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeBalanceInterface", CollectionsKt.listOf(new String[]{"EmployeeAllowanceBalance", "EmployeeWalletBalance", "EmployeeLimitBalance"})).b(BalanceFields.INSTANCE.getBalanceSelections()).a(), new n_2.a_2("companyParticipation", NonNegativeFloatScalar.companion.getNonNegativeFloatScalar()).c(), new n_2.a_2("maxFundedAmount", MoneyType.companion.getMoneyType()).e(moneySelections).c(), new n_2.a_2("fundingInterval", FundingInterval2.Companion.getType()).c(), new n_2.a_2("prorated", BooleanSchema.companion.getSchema()).c(), new n_2.a_2("cumulative", BooleanSchema.companion.getSchema()).c(), new n_2.a_2("fullMaxFundedAmount", MoneyType.companion.getMoneyType()).e(moneyFragmentSelections).c(), new n_2.a_2("startDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("endDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("lastFundingDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("nextFundingDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("resetDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("started", BooleanSchema.companion.getSchema()).c(), new n_2.a_2("upcomingChanges", BalanceChangeSchema.companion.getSchema()).e(balanceChangeSelections).c()});
    }
}
