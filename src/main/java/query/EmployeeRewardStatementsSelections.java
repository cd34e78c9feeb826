/*
 * Holds the fixed Apollo selection tree for listing an employee's reward statements, built once in
 * the static block and exposed through INSTANCE. The outer Employee field is aliased employee and
 * nests the employeeRewardStatements field. That field returns a list and takes only the
 * employeeId variable. Each list item selects the typename plus an EmployeeRewardStatement
 * fragment whose fields come from RewardStatementFields. Inner lists are built first because each
 * outer field nests the one before it.
 */
package query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.EmployeeQuery;
import app.schema.EmployeeRewardStatementQuery;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import payroll.RewardStatementFields;

public final class EmployeeRewardStatementsSelections {
    public static final EmployeeRewardStatementsSelections INSTANCE = new EmployeeRewardStatementsSelections();
    private static final List __employeeFields;
    private static final List __employeeRewardStatementsFields;
    private static final List __rewardStatementFields;

    private EmployeeRewardStatementsSelections() {
    }

    static {
        List rewardStatementFields;
        List employeeRewardStatementsFields;
        List employeeFields;
        // This innermost list is applied to every element of the statements list; __typename is
        // what the fragment's type condition checks.
        rewardStatementFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("EmployeeRewardStatement", CollectionsKt.listOf("EmployeeRewardStatement")).selections(RewardStatementFields.INSTANCE.getSelections()).build()});
        __rewardStatementFields = rewardStatementFields;
        // Wrapping the type in CompiledListType marks the field as a list; employeeId is read from
        // the operation's variables when the request runs.
        employeeRewardStatementsFields = CollectionsKt.listOf(new CompiledField.Builder("employeeRewardStatements", new CompiledListType(EmployeeRewardStatementQuery.Companion.getOperation())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build())).selections(rewardStatementFields).build());
        __employeeRewardStatementsFields = employeeRewardStatementsFields;
        // The alias puts the result under the response key employee rather than Employee; this
        // outer list is what getSelections returns.
        employeeFields = CollectionsKt.listOf(new CompiledField.Builder("Employee", EmployeeQuery.Companion.getOperation()).alias("employee").selections(employeeRewardStatementsFields).build());
        __employeeFields = employeeFields;
    }

    public final List<CompiledSelection> getSelections() {
        return __employeeFields;
    }
}
