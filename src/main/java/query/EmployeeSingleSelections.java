/*
 * Holds the prebuilt Apollo selection tree for fetching one employee, created once in the static
 * block and shared via INSTANCE. The outer Employee field is aliased employee and nests a one
 * field of EmployeeType. That field takes the employeeId variable and selects the typename plus an
 * Employee fragment whose fields come from EmployeeFields. Construction runs inside out, since
 * each field must exist before the field that nests it.
 */
package query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.EmployeeQuery;
import app.schema.EmployeeType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import payroll.EmployeeFields;

public final class EmployeeSingleSelections {
    public static final EmployeeSingleSelections INSTANCE = new EmployeeSingleSelections();
    private static final List __employeeFields;
    private static final List __employeeTypeFields;
    private static final List __oneFields;

    private EmployeeSingleSelections() {
    }

    static {
        List employeeTypeFields;
        List oneFields;
        List employeeFields;
        // The __typename entry lets the Employee fragment be matched on the returned object's
        // type; the fragment's fields are reused from EmployeeFields.
        employeeTypeFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
                        new CompiledFragment.Builder("Employee", CollectionsKt.listOf("Employee")).selections(EmployeeFields.INSTANCE.getSelections()).build()});
        __employeeTypeFields = employeeTypeFields;
        // The one field returns a single EmployeeType object, not a list, and employeeId is bound
        // from the operation's variables.
        oneFields = CollectionsKt.listOf(new CompiledField.Builder("one", EmployeeType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("employeeId", new CompiledVariable("employeeId")).build())).selections(employeeTypeFields).build());
        __oneFields = oneFields;
        // The alias maps the result to the response key employee; this outer list is what
        // getSelections returns.
        employeeFields = CollectionsKt.listOf(new CompiledField.Builder("Employee", EmployeeQuery.Companion.getOperation()).alias("employee").selections(oneFields).build());
        __employeeFields = employeeFields;
    }

    public final List<CompiledSelection> getSelections() {
        return __employeeFields;
    }
}
