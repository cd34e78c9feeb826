package app.fields;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import app.schema.BalanceTypeEnum;
import app.schema.BalanceValueSchema;
import app.schema.StringScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the EmployeeBalanceInterface fragment. */
public final class BalanceFields {
    public static final BalanceFields INSTANCE = new BalanceFields();
    private static final List balanceSelections;
    private static final List balanceValueSelections;

    private BalanceFields() {
    }

    /**
     * Returns the shared list itself. Both balance classes and EmployeeBalanceInterfaceFields nest
     * it, so callers must not change it.
     */
    public final List getBalanceSelections() {
        return balanceSelections;
    }

    static {
        // Must precede balanceSelections. Reading BudgetLimitFields here starts its
        // initialization; if that class read BalanceFields back during it, it would see null.
        balanceValueSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("BalanceValue", CollectionsKt.listOf("BalanceValue")).b(BudgetLimitFields.INSTANCE.getBalanceSelections()).a()});
        balanceSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("balanceId", UuidScalarType.Companion.getType()).c(), new n_2.a_2("benefitId", UuidScalarType.Companion.getType()).c(), new n_2.a_2("name", StringScalarType.Companion.getType()).c(), new n_2.a_2("slug", StringScalarType.Companion.getType()).c(), new n_2.a_2("balanceType", BalanceTypeEnum.Companion.getType()).c(), new n_2.a_2("includeTags", p_2.a(StringScalarType.Companion.getType())).c(), new n_2.a_2("excludeTags", p_2.a(StringScalarType.Companion.getType())).c(), new n_2.a_2("balance", BalanceValueSchema.companion.getSchema()).e(balanceValueSelections).c()});
    }
}
