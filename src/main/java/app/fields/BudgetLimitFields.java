package app.fields;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import app.money.MoneyFields;
import app.schema.DataBindingComponentBase;
import app.schema.FundingInterval2;
import app.schema.MoneyType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the BalanceValue fragment. */
public final class BudgetLimitFields {
    public static final BudgetLimitFields INSTANCE = new BudgetLimitFields();
    private static final List balanceSelections;
    private static final List limitSelections;
    private static final List minimumEmployeeSelections;
    private static final List moneySelections;
    private static final List ruleLimitedSelections;
    private static final List spentSelections;

    private BudgetLimitFields() {
    }

    /**
     * Returns the shared list itself, not a copy. BalanceFields and BudgetPolicyFields both nest
     * it under BalanceValue, so callers must not change it.
     */
    public final List getBalanceSelections() {
        return balanceSelections;
    }

    static {
        // The five Money lists hold the same content but are separate objects, one for each Money
        // field below. Editing one leaves the other four as they were.
        moneySelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        spentSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        limitSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        ruleLimitedSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        minimumEmployeeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        // Built last because it passes in all five lists above. Five fields take a Money list,
        // while currency and fundingInterval take none.
        balanceSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("amount", MoneyType.companion.getMoneyType()).e(moneySelections).c(), new n_2.a_2("currency", DataBindingComponentBase.Companion.getType()).c(), new n_2.a_2("fundingInterval", FundingInterval2.Companion.getType()).c(), new n_2.a_2("spent", MoneyType.companion.getMoneyType()).e(spentSelections).c(), new n_2.a_2("limit", MoneyType.companion.getMoneyType()).e(limitSelections).c(), new n_2.a_2("ruleLimitedAmount", MoneyType.companion.getMoneyType()).e(ruleLimitedSelections).c(), new n_2.a_2("minimumEmployee", MoneyType.companion.getMoneyType()).e(minimumEmployeeSelections).c()});
    }
}
