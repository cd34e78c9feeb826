package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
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
        moneySelections = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.e("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        moneyFragmentSelections = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.e("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        // upcomingChanges reuses the BalanceChange fields from FundingFields.
        balanceChangeSelections = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("BalanceChange", CollectionsKt.e("BalanceChange")).selections(FundingFields.INSTANCE.getFundingSelections()).build()});
        // The same shape as the allowance balance, but without companyParticipation and
        // cumulative. The interface part again comes from BalanceFields for all three balance
        // types. It must be built after the three lists above.
        balanceSelections = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeBalanceInterface", CollectionsKt.o(new String[]{"EmployeeAllowanceBalance", "EmployeeWalletBalance", "EmployeeLimitBalance"})).selections(BalanceFields.INSTANCE.getBalanceSelections()).build(), new CompiledField.Builder("maxFundedAmount", MoneyType.companion.getMoneyType()).selections(moneySelections).build(), new CompiledField.Builder("fundingInterval", FundingInterval2.Companion.getType()).build(), new CompiledField.Builder("prorated", BooleanSchema.companion.getSchema()).build(), new CompiledField.Builder("fullMaxFundedAmount", MoneyType.companion.getMoneyType()).selections(moneyFragmentSelections).build(), new CompiledField.Builder("startDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("endDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("lastFundingDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("nextFundingDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("resetDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("started", BooleanSchema.companion.getSchema()).build(), new CompiledField.Builder("upcomingChanges", BalanceChangeSchema.companion.getSchema()).selections(balanceChangeSelections).build()});
    }
}
