package app.graphql.benefits;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.APISuccessType;
import app.schema.BenefitMutationSchema;
import app.schema.BooleanSchema;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds a prebuilt mutation tree: a Benefit root on the mutation schema whose signSwornStatement
 * child returns an APISuccess object with one success boolean. Lists are built once at class load,
 * innermost first, and getSelections returns the outermost.
 */
public final class SignSwornStatementMutation {
    public static final SignSwornStatementMutation INSTANCE = new SignSwornStatementMutation();
    private static final List<CompiledSelection> successSelections = CollectionsKt.listOf(new CompiledField.Builder("success", BooleanSchema.Companion.getSchema()).build());
    /**
     * The employeeId argument reads the variable named id, not employeeId, so the caller must
     * supply benefitId and id.
     */
    private static final List<CompiledSelection> signSwornStatementSelections = CollectionsKt.listOf(new CompiledField.Builder("signSwornStatement", APISuccessType.Companion.getApiSuccessType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("benefitId", new CompiledVariable("benefitId")).build(), new CompiledArgument.Builder("employeeId", new CompiledVariable("id")).build()})).selections(successSelections).build());
    /**
     * Static fields initialize in textual order, so this list must stay below the ones it wraps;
     * moved above them, it would capture null.
     */
    private static final List<CompiledSelection> benefitSelections = CollectionsKt.listOf(new CompiledField.Builder("Benefit", BenefitMutationSchema.Companion.getSchema()).selections(signSwornStatementSelections).build());

    private SignSwornStatementMutation() {
    }

    public final List<CompiledSelection> getSelections() {
        return benefitSelections;
    }
}
