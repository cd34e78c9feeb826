package app.graphql.benefits;

import graphql.Argument;
import graphql.InlineFragment;
import graphql.ResponseField;
import graphql.Selection;
import graphql.TypeWrapper;
import graphql.VariableRef;

import app.fields.BudgetPolicyFields;
import app.schema.BenefitQuerySchema;
import app.schema.EmployeeBenefitType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static lists are built in declaration order and each one uses the one above it, so reordering
 * them would pass null into the builders.
 */
public final class GetFenviLia {
    public static final GetFenviLia INSTANCE = new GetFenviLia();
    /**
     * Selects the non-null __typename and, only on EmployeeBenefit objects, the budget policy
     * selections.
     */
    private static final List<Selection> employeeBenefitSelections = CollectionsKt.listOf(new Selection[]{new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.nonNull(StringScalarType.Companion.getType())).build(), new InlineFragment.InlineFragmentBuilder("EmployeeBenefit", CollectionsKt.listOf("EmployeeBenefit")).selections(BudgetPolicyFields.INSTANCE.getPolicySelections()).build()});
    /**
     * Needs both the benefitId and employeeId variables, and returns a single EmployeeBenefit
     * value.
     */
    private static final List<Selection> getEmployeeBenefitSelections = CollectionsKt.listOf(new ResponseField.ResponseFieldBuilder("getEmployeeBenefit", EmployeeBenefitType.Companion.getEmployeeBenefitType()).arguments(CollectionsKt.listOf(new Argument[]{new Argument.ArgumentBuilder("benefitId", new VariableRef("benefitId")).build(), new Argument.ArgumentBuilder("employeeId", new VariableRef("employeeId")).build()})).selections(employeeBenefitSelections).build());
    private static final List<Selection> benefitSelections = CollectionsKt.listOf(new ResponseField.ResponseFieldBuilder("Benefit", BenefitQuerySchema.Companion.getSchema()).selections(getEmployeeBenefitSelections).build());

    private GetFenviLia() {
    }

    public final List<Selection> getSelections() {
        return benefitSelections;
    }
}
