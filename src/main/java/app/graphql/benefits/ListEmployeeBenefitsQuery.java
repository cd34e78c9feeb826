package app.graphql.benefits;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.fields.BudgetPolicyFields;
import app.schema.BenefitQuerySchema;
import app.schema.EmployeeBenefitType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds a prebuilt selection tree: a Benefit root field whose listEmployeeBenefits child takes
 * employeeId and returns a list of EmployeeBenefit items with __typename and fragment fields. The
 * lists are built once at class load, innermost first, and getSelections returns the outermost.
 */
public final class ListEmployeeBenefitsQuery {
    public static final ListEmployeeBenefitsQuery INSTANCE = new ListEmployeeBenefitsQuery();
    /**
     * Same per-item selections as the single-benefit query: __typename plus the BudgetPolicyFields
     * fragment on EmployeeBenefit.
     */
    private static final List<CompiledSelection> employeeBenefitSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeBenefit", CollectionsKt.listOf("EmployeeBenefit")).selections(BudgetPolicyFields.INSTANCE.getPolicySelections()).build()});
    /**
     * The result type is wrapped in CompiledListType, and only the employeeId variable is needed.
     */
    private static final List<CompiledSelection> listEmployeeBenefitsSelections = CollectionsKt.listOf(new CompiledField.Builder("listEmployeeBenefits", new CompiledListType(EmployeeBenefitType.Companion.getEmployeeBenefitType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build())).selections(employeeBenefitSelections).build());
    /**
     * Static fields initialize in textual order, so this list must stay below the ones it wraps;
     * moved above them, it would capture null.
     */
    private static final List<CompiledSelection> benefitSelections = CollectionsKt.listOf(new CompiledField.Builder("Benefit", BenefitQuerySchema.Companion.getSchema()).selections(listEmployeeBenefitsSelections).build());

    private ListEmployeeBenefitsQuery() {
    }

    public final List<CompiledSelection> getSelections() {
        return benefitSelections;
    }
}
