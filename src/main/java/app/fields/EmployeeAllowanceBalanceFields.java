/*
 * Describes, as compiled GraphQL selections, an allowance balance: the common balance fields
 * shared by all three balance types, followed by allowance-specific funding settings, dates and
 * upcoming changes. The static block builds two money sub-lists and a balance-change sub-list
 * first, then the main list that embeds them. The common part comes from BalanceFields and the
 * change part from FundingFields. BudgetPolicyFields uses getBalanceSelections both for its
 * allowances list and for the allowance branch of balances.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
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
    /**
     * Mixes a fragment with plain fields, so its array is typed CompiledSelection rather than
     * CompiledField. It opens with __typename so the fragment can be matched.
     */
    private static final List balanceSelections;
    private static final List moneyFragmentSelections;
    private static final List moneySelections;

    private EmployeeAllowanceBalanceFields() {
    }

    public final List getBalanceSelections() {
        return balanceSelections;
    }

    static {
        // moneySelections and moneyFragmentSelections are equal but separate lists, serving
        // maxFundedAmount and fullMaxFundedAmount respectively.
        moneySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        moneyFragmentSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        // Used for upcomingChanges: the BalanceChange fragment applies FundingFields' start date,
        // funded amount, interval and participation.
        balanceChangeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("BalanceChange", CollectionsKt.listOf("BalanceChange")).selections(FundingFields.INSTANCE.getFundingSelections()).build()});
        // The EmployeeBalanceInterface fragment lists all three balance types as possible types,
        // so it applies whatever __typename the object reports, and it adds BalanceFields' shared
        // fields. Compared with EmployeeLimitBalanceFields, this list also selects
        // companyParticipation and cumulative.
        balanceSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeBalanceInterface", CollectionsKt.listOf(new String[]{"EmployeeAllowanceBalance", "EmployeeWalletBalance", "EmployeeLimitBalance"})).selections(BalanceFields.INSTANCE.getBalanceSelections()).build(), new CompiledField.Builder("companyParticipation", NonNegativeFloatScalar.Companion.getNonNegativeFloatScalar()).build(), new CompiledField.Builder("maxFundedAmount", MoneyType.companion.getMoneyType()).selections(moneySelections).build(), new CompiledField.Builder("fundingInterval", FundingInterval2.Companion.getType()).build(), new CompiledField.Builder("prorated", BooleanSchema.companion.getSchema()).build(), new CompiledField.Builder("cumulative", BooleanSchema.companion.getSchema()).build(), new CompiledField.Builder("fullMaxFundedAmount", MoneyType.companion.getMoneyType()).selections(moneyFragmentSelections).build(), new CompiledField.Builder("startDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("endDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("lastFundingDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("nextFundingDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("resetDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("started", BooleanSchema.companion.getSchema()).build(), new CompiledField.Builder("upcomingChanges", BalanceChangeSchema.companion.getSchema()).selections(balanceChangeSelections).build()});
    }
}
