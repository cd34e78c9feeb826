/*
 * Holds a prebuilt selection tree: a Benefit root field whose getEmployeeBenefit child takes
 * benefitId and employeeId and returns __typename plus EmployeeBenefit fragment fields. The lists
 * are built once at class load, innermost first, and getSelections returns the outermost.
 */
package app.graphql.benefits;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.fields.BudgetPolicyFields;
import app.schema.BenefitQuerySchema;
import app.schema.EmployeeBenefitType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GetEmployeeBenefitSelections {
    public static final GetEmployeeBenefitSelections INSTANCE = new GetEmployeeBenefitSelections();
    /**
     * The fragment's selections apply only when the type is EmployeeBenefit; its fields come from
     * BudgetPolicyFields, not from here.
     */
    private static final List<CompiledSelection> employeeBenefitSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeBenefit", CollectionsKt.listOf("EmployeeBenefit")).selections(BudgetPolicyFields.INSTANCE.getPolicySelections()).build()});
    /**
     * Each argument reads a variable of the same name, so the caller must supply both benefitId
     * and employeeId.
     */
    private static final List<CompiledSelection> getEmployeeBenefitSelections = CollectionsKt.listOf(new CompiledField.Builder("getEmployeeBenefit", EmployeeBenefitType.Companion.getEmployeeBenefitType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("benefitId", new CompiledVariable("benefitId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build()})).selections(employeeBenefitSelections).build());
    /**
     * Static fields initialize in textual order, so this list must stay below the ones it wraps;
     * moved above them, it would capture null.
     */
    private static final List<CompiledSelection> benefitSelections = CollectionsKt.listOf(new CompiledField.Builder("Benefit", BenefitQuerySchema.Companion.getSchema()).selections(getEmployeeBenefitSelections).build());

    private GetEmployeeBenefitSelections() {
    }

    public final List<CompiledSelection> getSelections() {
        return benefitSelections;
    }
}
