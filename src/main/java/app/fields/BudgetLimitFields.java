/*
 * Describes, as compiled GraphQL selections, a balance value: an amount, a currency, a funding
 * interval and four more money-typed fields such as spent and limit. Each money field gets its own
 * sub-list that reads __typename and then applies the Money fragment from MoneyFields, so every
 * amount resolves to the same money shape. The static block builds the five sub-lists before the
 * combined list that references them. BalanceFields and BudgetPolicyFields reuse the combined list
 * through getBalanceSelections.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.money.MoneyFields;
import app.schema.Currency;
import app.schema.FundingInterval2;
import app.schema.MoneyType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the BalanceValue fragment. */
public final class BudgetLimitFields {
    public static final BudgetLimitFields INSTANCE = new BudgetLimitFields();
    /**
     * This is the only list exposed; the five other lists exist only as children of its
     * money-typed fields.
     */
    private static final List balanceSelections;
    private static final List limitSelections;
    private static final List minimumEmployeeSelections;
    private static final List moneySelections;
    private static final List ruleLimitedSelections;
    private static final List spentSelections;

    private BudgetLimitFields() {
    }

    public final List getBalanceSelections() {
        return balanceSelections;
    }

    static {
        // The five sub-lists below are built the same way and hold equal contents, yet each is a
        // separate list object. Editing one of these lines therefore changes only the field that
        // uses it; for example, altering spentSelections leaves amount and limit untouched.
        moneySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        spentSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        limitSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        ruleLimitedSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        minimumEmployeeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        // Order matters here: every sub-list referenced must already be assigned, since a static
        // final field read before assignment yields null. currency and fundingInterval have no
        // sub-selection.
        balanceSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", MoneyType.companion.getMoneyType()).selections(moneySelections).build(), new CompiledField.Builder("currency", Currency.Companion.getType()).build(), new CompiledField.Builder("fundingInterval", FundingInterval2.Companion.getType()).build(), new CompiledField.Builder("spent", MoneyType.companion.getMoneyType()).selections(spentSelections).build(), new CompiledField.Builder("limit", MoneyType.companion.getMoneyType()).selections(limitSelections).build(), new CompiledField.Builder("ruleLimitedAmount", MoneyType.companion.getMoneyType()).selections(ruleLimitedSelections).build(), new CompiledField.Builder("minimumEmployee", MoneyType.companion.getMoneyType()).selections(minimumEmployeeSelections).build()});
    }
}
