package app.fields;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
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
    private static final List policySelections;
    private static final List translatableSelections;
    private static final List walletSelections;
    private static final List whySelections;

    private BudgetPolicyFields() {
    }

    /**
     * Returns the shared list itself, so every caller sees the same instance.
     */
    public final List getPolicySelections() {
        return policySelections;
    }

    static {
        // what, how and why each get their own Translatable list, all with the same
        // LocaleSelections content. Editing one leaves the other two as they are.
        translatableSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Translatable", CollectionsKt.listOf("Translatable")).b(LocaleSelections.INSTANCE.getFields()).a()});
        howSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Translatable", CollectionsKt.listOf("Translatable")).b(LocaleSelections.INSTANCE.getFields()).a()});
        whySelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("Translatable", CollectionsKt.listOf("Translatable")).b(LocaleSelections.INSTANCE.getFields()).a()});
        balanceValueSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("BalanceValue", CollectionsKt.listOf("BalanceValue")).b(BudgetLimitFields.INSTANCE.getBalanceSelections()).a()});
        // wallet nests EmployeeBalanceInterfaceFields under EmployeeWalletBalance.
        // balancesSelections repeats the same nesting for its wallet branch.
        walletSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeWalletBalance", CollectionsKt.listOf("EmployeeWalletBalance")).b(EmployeeBalanceInterfaceFields.INSTANCE.getBalanceInterfaceSelections()).a()});
        // limits and allowances each have one branch, for EmployeeLimitBalance and
        // EmployeeAllowanceBalance respectively. balancesSelections repeats both branches.
        limitSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeLimitBalance", CollectionsKt.listOf("EmployeeLimitBalance")).b(EmployeeLimitBalanceFields.INSTANCE.getBalanceSelections()).a()});
        allowanceSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeAllowanceBalance", CollectionsKt.listOf("EmployeeAllowanceBalance")).b(EmployeeAllowanceBalanceFields.INSTANCE.getBalanceSelections()).a()});
        // balances has one branch for each of the three concrete balance types. Each branch uses
        // the selections of that type's own class, in the order wallet, allowance, limit.
        balancesSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeWalletBalance", CollectionsKt.listOf("EmployeeWalletBalance")).b(EmployeeBalanceInterfaceFields.INSTANCE.getBalanceInterfaceSelections()).a(), new o_2.a_2("EmployeeAllowanceBalance", CollectionsKt.listOf("EmployeeAllowanceBalance")).b(EmployeeAllowanceBalanceFields.INSTANCE.getBalanceSelections()).a(), new o_2.a_2("EmployeeLimitBalance", CollectionsKt.listOf("EmployeeLimitBalance")).b(EmployeeLimitBalanceFields.INSTANCE.getBalanceSelections()).a()});
        // The same fields as FeatureFlagFields, but built again here rather than read from that
        // class, so the two lists change independently.
        featureSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("feature", BenefitFeatureNameEnum.Companion.getType()).c(), new n_2.a_2("enabled", BooleanSchema.companion.getSchema()).c(), new n_2.a_2("parameters", JsonScalarType.Companion.getType()).c()});
        pauseRangeSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("DateRange", CollectionsKt.listOf("DateRange")).b(DateRangeFields.INSTANCE.getDateRangeSelections()).a()});
        colorPaletteSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("ColorPalette", CollectionsKt.listOf("ColorPalette")).b(ShadeFields.INSTANCE.getShadeSelections()).a()});
        // HiddenDirectives carries only the mobile field from MobileFields.
        hiddenDirectivesSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("HiddenDirectives", CollectionsKt.listOf("HiddenDirectives")).b(MobileFields.INSTANCE.getMobileSelections()).a()});
        // Built last because it passes in every list assigned above, and any list still unassigned
        // would be null here. The arguments are fixed literals that no caller can change:
        // mainBalance uses withRuleTemplate set to true, and status and pauseRange both pass
        // includeEmployeePause as true.
        policySelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("id", UuidScalarType.Companion.getType()).c(), new n_2.a_2("name", StringScalarType.Companion.getType()).c(), new n_2.a_2("slug", StringScalarType.Companion.getType()).c(), new n_2.a_2("what", TranslatableType.Companion.getType()).e(translatableSelections).c(), new n_2.a_2("how", TranslatableType.Companion.getType()).e(howSelections).c(), new n_2.a_2("why", TranslatableType.Companion.getType()).e(whySelections).c(), new n_2.a_2("mainBalance", BalanceValueSchema.companion.getSchema()).b(CollectionsKt.listOf(new m_2.a_2("withRuleTemplate", Boolean.TRUE).a())).e(balanceValueSelections).c(), new n_2.a_2("wallet", EmployeeWalletBalance2.INSTANCE.getOperation()).e(walletSelections).c(), new n_2.a_2("limits", p_2.a(EmployeeLimitBalanceType.companion.getEmployeeLimitBalanceType())).e(limitSelections).c(), new n_2.a_2("allowances", p_2.a(EmployeeAllowanceBalanceType.companion.getEmployeeAllowanceBalanceType())).e(allowanceSelections).c(), new n_2.a_2("startDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("balances", p_2.a(EmployeeBalanceInterfaceType.companion.getEmployeeBalanceInterfaceType())).e(balancesSelections).c(), new n_2.a_2("status", EmployeeBenefitStatus2.Companion.getType()).b(CollectionsKt.listOf(new m_2.a_2("includeEmployeePause", Boolean.TRUE).a())).c(), new n_2.a_2("features", p_2.a(BenefitFeatureSchema.companion.getSchema())).e(featureSelections).c(), new n_2.a_2("pauseRange", DateRangeType.Companion.getType()).b(CollectionsKt.listOf(new m_2.a_2("includeEmployeePause", Boolean.TRUE).a())).e(pauseRangeSelections).c(), new n_2.a_2("swornStatementSignedAt", DateTimeScalar.companion.getDateTimeScalar()).c(), new n_2.a_2("icon", StringScalarType.Companion.getType()).c(), new n_2.a_2("color", StringScalarType.Companion.getType()).c(), new n_2.a_2("colorPalette", ColorPaletteType.Companion.getType()).e(colorPaletteSelections).c(), new n_2.a_2("expenseCategories", p_2.a(ExpenseCategory2.Companion.getType())).c(), new n_2.a_2("hiddenDirectives", HiddenDirectivesType.Companion.getType()).e(hiddenDirectivesSelections).c(), new n_2.a_2("activeOnWeekend", BooleanSchema.companion.getSchema()).c()});
    }
}
