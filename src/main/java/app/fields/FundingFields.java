/*
 * Provides, as a shared singleton, the compiled selections of a balance change: start date,
 * maximum funded amount, funding interval and company participation. The static block first builds
 * the money sub-list, which applies MoneyFields' Money fragment after __typename. It then builds
 * the change list that embeds that sub-list under maxFundedAmount. Both the limit and allowance
 * balance classes nest this list under upcomingChanges.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.money.MoneyFields;
import app.schema.DateScalarType;
import app.schema.FundingInterval2;
import app.schema.MoneyType;
import app.schema.NonNegativeFloatScalar;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the BalanceChange fragment. */
public final class FundingFields {
    public static final FundingFields INSTANCE = new FundingFields();
    private static final List moneySelections;
    private static final List fundingSelections;

    private FundingFields() {
    }

    public final List getFundingSelections() {
        return fundingSelections;
    }

    static {
        moneySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getMoneySelections()).build()});
        // Must follow the previous line, because maxFundedAmount reads moneySelections and a
        // static final field read before assignment is null. Only maxFundedAmount has a
        // sub-selection; the other three fields have none.
        fundingSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("startDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("maxFundedAmount", MoneyType.companion.getMoneyType()).selections(moneySelections).build(), new CompiledField.Builder("fundingInterval", FundingInterval2.Companion.getType()).build(), new CompiledField.Builder("companyParticipation", NonNegativeFloatScalar.Companion.getNonNegativeFloatScalar()).build()});
    }
}
