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
 * Static lists depend on the ones declared above them, so their order must stay as written.
 */
public final class ListEmployeeBenefitsQuery {
    public static final ListEmployeeBenefitsQuery INSTANCE = new ListEmployeeBenefitsQuery();
    private static final List<Selection> employeeBenefitSelections = CollectionsKt.listOf(new Selection[]{new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.nonNull(StringScalarType.Companion.getType())).build(), new InlineFragment.InlineFragmentBuilder("EmployeeBenefit", CollectionsKt.listOf("EmployeeBenefit")).selections(BudgetPolicyFields.INSTANCE.getPolicySelections()).build()});
    /**
     * Takes only the employeeId variable and returns a list; each item uses the same typename and
     * inline fragment selections.
     */
    private static final List<Selection> listEmployeeBenefitsSelections = CollectionsKt.listOf(new ResponseField.ResponseFieldBuilder("listEmployeeBenefits", TypeWrapper.list(EmployeeBenefitType.Companion.getEmployeeBenefitType())).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("employeeId", new VariableRef("employeeId")).build())).selections(employeeBenefitSelections).build());
    private static final List<Selection> benefitSelections = CollectionsKt.listOf(new ResponseField.ResponseFieldBuilder("Benefit", BenefitQuerySchema.Companion.getSchema()).selections(listEmployeeBenefitsSelections).build());

    private ListEmployeeBenefitsQuery() {
    }

    public final List<Selection> getSelections() {
        return benefitSelections;
    }
}
