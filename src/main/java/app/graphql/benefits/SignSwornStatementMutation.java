package app.graphql.benefits;

import graphql.Argument;
import graphql.ResponseField;
import graphql.Selection;
import graphql.VariableRef;

import app.schema.APISuccessType;
import app.schema.BenefitMutationSchema;
import app.schema.BooleanSchema;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static lists depend on the ones declared above them, so their order must stay as written.
 */
public final class SignSwornStatementMutation {
    public static final SignSwornStatementMutation INSTANCE = new SignSwornStatementMutation();
    private static final List<Selection> successSelections = CollectionsKt.listOf(new ResponseField.ResponseFieldBuilder("success", BooleanSchema.Companion.getSchema()).build());
    /**
     * The employeeId argument is read from the variable named "id", so callers must supply "id",
     * not "employeeId".
     */
    private static final List<Selection> signSwornStatementSelections = CollectionsKt.listOf(new ResponseField.ResponseFieldBuilder("signSwornStatement", APISuccessType.Companion.getApiSuccessType()).arguments(CollectionsKt.listOf(new Argument[]{new Argument.ArgumentBuilder("benefitId", new VariableRef("benefitId")).build(), new Argument.ArgumentBuilder("employeeId", new VariableRef("id")).build()})).selections(successSelections).build());
    private static final List<Selection> benefitSelections = CollectionsKt.listOf(new ResponseField.ResponseFieldBuilder("Benefit", BenefitMutationSchema.Companion.getSchema()).selections(signSwornStatementSelections).build());

    private SignSwornStatementMutation() {
    }

    public final List<Selection> getSelections() {
        return benefitSelections;
    }
}
