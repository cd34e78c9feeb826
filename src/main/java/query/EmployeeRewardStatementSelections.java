/*
 * Holds the fixed Apollo selection tree for fetching a single employee reward statement, built
 * once in the static block and shared through INSTANCE. The outer Employee field has no alias, so
 * its response key stays Employee. It nests singleEmployeeRewardStatement, which takes both
 * employeeId and statementId as variables. That field in turn selects the typename and an
 * EmployeeRewardStatement fragment whose fields come from RewardStatementFields. Each list is
 * built before the list that nests it, which is why the static block runs inside out.
 */
package query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.EmployeeQuery;
import app.schema.EmployeeRewardStatementQuery;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import payroll.RewardStatementFields;

public final class EmployeeRewardStatementSelections {
    public static final EmployeeRewardStatementSelections INSTANCE = new EmployeeRewardStatementSelections();
    private static final List __employeeFields;
    private static final List __rewardStatementFields;
    private static final List __singleStatementFields;

    private EmployeeRewardStatementSelections() {
    }

    static {
        List rewardStatementFields;
        List singleStatementFields;
        List employeeFields;
        // The __typename entry lets the EmployeeRewardStatement fragment be matched against the
        // returned object's type; the fragment's own fields are reused from RewardStatementFields.
        rewardStatementFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), 
            new CompiledFragment.Builder("EmployeeRewardStatement", CollectionsKt.listOf("EmployeeRewardStatement")).selections(RewardStatementFields.INSTANCE.getSelections()).build()
        });
        __rewardStatementFields = rewardStatementFields;
        // Both arguments are variables, so a request needs values for employeeId and statementId;
        // the field is a single object, not a list.
        singleStatementFields = CollectionsKt.listOf(new CompiledField.Builder("singleEmployeeRewardStatement", EmployeeRewardStatementQuery.Companion.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build(), 
            new CompiledArgument.Builder("statementId", new CompiledVariable("statementId")).build()})).selections(rewardStatementFields).build()
        );
        __singleStatementFields = singleStatementFields;
        // Built last because it nests singleStatementFields; it is the list that getSelections
        // hands out.
        employeeFields = CollectionsKt.listOf(new CompiledField.Builder("Employee", EmployeeQuery.Companion.getOperation()).selections(singleStatementFields).build());
        __employeeFields = employeeFields;
    }

    public final List<CompiledSelection> getSelections() {
        return __employeeFields;
    }
}
