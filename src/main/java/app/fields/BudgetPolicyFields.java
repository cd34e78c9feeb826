/*
 * Assembles the full compiled GraphQL selection set for one employee benefit, which callers reuse
 * through getPolicySelections. The text fields what, how and why share translation selections from
 * LocaleSelections. The balance fields draw on BudgetLimitFields, EmployeeBalanceInterfaceFields,
 * EmployeeLimitBalanceFields and EmployeeAllowanceBalanceFields, and the date, palette and
 * hidden-directive fields draw on DateRangeFields, ShadeFields and MobileFields. The static block
 * creates every child list first and the policy list last. The first use of each helper singleton
 * triggers that class's own initialisation, so its lists are complete before they are embedded
 * here.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BalanceValueSchema;
import app.schema.BenefitFeatureNameEnum;
import app.schema.BenefitFeatureSchema;
import app.schema.BooleanSchema;
import app.schema.ColorPaletteType;
import app.schema.DateRangeType;
import app.schema.DateScalarType;
import app.schema.DateTimeScalar;
import app.schema.EmployeeAllowanceBalanceType;
import app.schema.EmployeeBalanceInterfaceType;
import app.schema.EmployeeBenefitStatus2;
import app.schema.EmployeeLimitBalanceType;
import app.schema.EmployeeWalletBalance2;
import app.schema.ExpenseCategory2;
import app.schema.HiddenDirectivesType;
import app.schema.JsonScalarType;
import app.schema.StringScalarType;
import app.schema.TranslatableType;
import app.schema.UuidScalarType;
import content.selections.LocaleSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of an employee benefit with its balances, features and display settings. */
public final class BudgetPolicyFields {
    /**
     * Assigned before the static block runs, so the getter can be reached as soon as class
     * initialisation finishes.
     */
    public static final BudgetPolicyFields INSTANCE = new BudgetPolicyFields();
    private static final List allowanceSelections;
    private static final List balanceValueSelections;
    private static final List balancesSelections;
    private static final List colorPaletteSelections;
    private static final List featureSelections;
    private static final List hiddenDirectivesSelections;
    private static final List howSelections;
    private static final List limitSelections;
    private static final List pauseRangeSelections;
    /**
     * The only list with a public getter; the twelve other lists serve only as sub-selections
     * inside it.
     */
    private static final List policySelections;
    private static final List translatableSelections;
    private static final List walletSelections;
    private static final List whySelections;

    private BudgetPolicyFields() {
    }

    public final List getPolicySelections() {
        return policySelections;
    }

    static {
        // translatableSelections, howSelections and whySelections are equal but separate lists,
        // one for each of the text fields what, how and why. Each reads __typename and then
        // applies the Translatable fragment with LocaleSelections' fields.
        translatableSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Translatable", CollectionsKt.listOf("Translatable")).selections(LocaleSelections.INSTANCE.getFields()).build()});
        howSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Translatable", CollectionsKt.listOf("Translatable")).selections(LocaleSelections.INSTANCE.getFields()).build()});
        whySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("Translatable", CollectionsKt.listOf("Translatable")).selections(LocaleSelections.INSTANCE.getFields()).build()});
        // The same BalanceValue sub-selection that BalanceFields builds for its balance field,
        // rebuilt here from BudgetLimitFields for mainBalance.
        balanceValueSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("BalanceValue", CollectionsKt.listOf("BalanceValue")).selections(BudgetLimitFields.INSTANCE.getBalanceSelections()).build()});
        // Used for the single wallet field. After __typename, the EmployeeWalletBalance fragment
        // applies the EmployeeBalanceInterfaceFields selections, which in turn nest the shared
        // balance fields and companyParticipation.
        walletSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeWalletBalance", CollectionsKt.listOf("EmployeeWalletBalance")).selections(EmployeeBalanceInterfaceFields.INSTANCE.getBalanceInterfaceSelections()).build()});
        // Used by the limits list, so each element gets EmployeeLimitBalance's fields. The
        // fragment's only possible type is EmployeeLimitBalance, so it applies only when the
        // element's __typename matches.
        limitSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeLimitBalance", CollectionsKt.listOf("EmployeeLimitBalance")).selections(EmployeeLimitBalanceFields.INSTANCE.getBalanceSelections()).build()});
        allowanceSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeAllowanceBalance", CollectionsKt.listOf("EmployeeAllowanceBalance")).selections(EmployeeAllowanceBalanceFields.INSTANCE.getBalanceSelections()).build()});
        // balances is a list of the interface type, so its elements can be of three concrete
        // types; this list holds one fragment per type, and the __typename entry decides which one
        // applies to a given element. For example, an element whose __typename is
        // EmployeeAllowanceBalance is read with the allowance fields, including cumulative, while
        // a wallet element gets only the interface fields and companyParticipation.
        balancesSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeWalletBalance", CollectionsKt.listOf("EmployeeWalletBalance")).selections(EmployeeBalanceInterfaceFields.INSTANCE.getBalanceInterfaceSelections()).build(), new CompiledFragment.Builder("EmployeeAllowanceBalance", CollectionsKt.listOf("EmployeeAllowanceBalance")).selections(EmployeeAllowanceBalanceFields.INSTANCE.getBalanceSelections()).build(), new CompiledFragment.Builder("EmployeeLimitBalance", CollectionsKt.listOf("EmployeeLimitBalance")).selections(EmployeeLimitBalanceFields.INSTANCE.getBalanceSelections()).build()});
        // The same three fields as FeatureFlagFields' list, but built separately, so a change to
        // one does not reach the other.
        featureSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("feature", BenefitFeatureNameEnum.Companion.getType()).build(), new CompiledField.Builder("enabled", BooleanSchema.companion.getSchema()).build(), new CompiledField.Builder("parameters", JsonScalarType.Companion.getType()).build()});
        // Used for pauseRange: it selects fromDate and toDate through the DateRange fragment.
        pauseRangeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("DateRange", CollectionsKt.listOf("DateRange")).selections(DateRangeFields.INSTANCE.getDateRangeSelections()).build()});
        // Matches the list PaletteFields builds: all nineteen shade strings from ShadeFields,
        // applied through the ColorPalette fragment.
        colorPaletteSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("ColorPalette", CollectionsKt.listOf("ColorPalette")).selections(ShadeFields.INSTANCE.getShadeSelections()).build()});
        // hiddenDirectives resolves to a single list field, mobile, through MobileFields.
        hiddenDirectivesSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("HiddenDirectives", CollectionsKt.listOf("HiddenDirectives")).selections(MobileFields.INSTANCE.getMobileSelections()).build()});
        // Assigned last because it references all twelve lists above. Three fields carry fixed
        // arguments: mainBalance has withRuleTemplate true, and status and pauseRange have
        // includeEmployeePause true. Because the arguments are recorded on the compiled field,
        // these selections describe those fields only as requested with those values. The list
        // fields limits, allowances, balances, features and expenseCategories are wrapped in
        // CompiledListType, while wallet and mainBalance are single objects.
        policySelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(), new CompiledField.Builder("name", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("slug", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("what", TranslatableType.Companion.getType()).selections(translatableSelections).build(), new CompiledField.Builder("how", TranslatableType.Companion.getType()).selections(howSelections).build(), new CompiledField.Builder("why", TranslatableType.Companion.getType()).selections(whySelections).build(), new CompiledField.Builder("mainBalance", BalanceValueSchema.companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("withRuleTemplate", Boolean.TRUE).build())).selections(balanceValueSelections).build(), new CompiledField.Builder("wallet", EmployeeWalletBalance2.INSTANCE.getOperation()).selections(walletSelections).build(), new CompiledField.Builder("limits", new CompiledListType(EmployeeLimitBalanceType.companion.getEmployeeLimitBalanceType())).selections(limitSelections).build(), new CompiledField.Builder("allowances", new CompiledListType(EmployeeAllowanceBalanceType.companion.getEmployeeAllowanceBalanceType())).selections(allowanceSelections).build(), new CompiledField.Builder("startDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("balances", new CompiledListType(EmployeeBalanceInterfaceType.companion.getEmployeeBalanceInterfaceType())).selections(balancesSelections).build(), new CompiledField.Builder("status", EmployeeBenefitStatus2.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("includeEmployeePause", Boolean.TRUE).build())).build(), new CompiledField.Builder("features", new CompiledListType(BenefitFeatureSchema.companion.getSchema())).selections(featureSelections).build(), new CompiledField.Builder("pauseRange", DateRangeType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("includeEmployeePause", Boolean.TRUE).build())).selections(pauseRangeSelections).build(), new CompiledField.Builder("swornStatementSignedAt", DateTimeScalar.Companion.getDateTimeScalar()).build(), new CompiledField.Builder("icon", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("color", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("colorPalette", ColorPaletteType.Companion.getType()).selections(colorPaletteSelections).build(), new CompiledField.Builder("expenseCategories", new CompiledListType(ExpenseCategory2.Companion.getType())).build(), new CompiledField.Builder("hiddenDirectives", HiddenDirectivesType.Companion.getType()).selections(hiddenDirectivesSelections).build(), new CompiledField.Builder("activeOnWeekend", BooleanSchema.companion.getSchema()).build()});
    }
}
