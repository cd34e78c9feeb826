package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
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
        balanceValueSelections = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("BalanceValue", CollectionsKt.e("BalanceValue")).selections(BudgetLimitFields.INSTANCE.getBalanceSelections()).build()});
        balanceSelections = CollectionsKt.o(new CompiledField[]{new CompiledField.Builder("balanceId", UuidScalarType.Companion.getType()).build(), new CompiledField.Builder("benefitId", UuidScalarType.Companion.getType()).build(), new CompiledField.Builder("name", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("slug", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("balanceType", BalanceTypeEnum.Companion.getType()).build(), new CompiledField.Builder("includeTags", new CompiledListType(StringScalarType.Companion.getType())).build(), new CompiledField.Builder("excludeTags", new CompiledListType(StringScalarType.Companion.getType())).build(), new CompiledField.Builder("balance", BalanceValueSchema.companion.getSchema()).selections(balanceValueSelections).build()});
    }
}
