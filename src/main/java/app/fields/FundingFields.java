package app.fields;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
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
    /**
     * Declared before the static block so it is assigned first; other classes read INSTANCE from
     * inside their own static blocks.
     */
    public static final FundingFields INSTANCE = new FundingFields();
    private static final List moneySelections;
    private static final List fundingSelections;

    private FundingFields() {
    }

    public final List getFundingSelections() {
        return fundingSelections;
    }

    static {
        // This must run before fundingSelections is built, because that list passes this one in. A
        // static final field not yet assigned reads as null.
        moneySelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Money", CollectionsKt.listOf("Money")).b(MoneyFields.INSTANCE.getMoneySelections()).a()});
        fundingSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("startDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("maxFundedAmount", MoneyType.companion.getMoneyType()).e(moneySelections).c(), new n_2.a_2("fundingInterval", FundingInterval2.Companion.getType()).c(), new n_2.a_2("companyParticipation", NonNegativeFloatScalar.companion.getNonNegativeFloatScalar()).c()});
    }
}
