package query;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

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
        // __typename plus the shared employee selections, applied only when the type is Employee.
        employeeTypeFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(),
                        new o_2.a_2("Employee", CollectionsKt.listOf("Employee")).b(EmployeeFields.INSTANCE.getSelections()).a()});
        __employeeTypeFields = employeeTypeFields;
        // The field "one" takes employeeId, paired with a same-named value, and wraps the list
        // above.
        oneFields = CollectionsKt.listOf(new n_2.a_2("one", EmployeeType.Companion.getType()).b(CollectionsKt.listOf(new m_2.a_2("employeeId", new v_2("employeeId")).a())).e(employeeTypeFields).c());
        __oneFields = oneFields;
        // Outermost level, passing "employee". getSelections returns this list.
        employeeFields = CollectionsKt.listOf(new n_2.a_2("Employee", EmployeeQuery.Companion.getOperation()).a("employee").e(oneFields).c());
        __employeeFields = employeeFields;
    }

    public final List getSelections() {
        return __employeeFields;
    }
}
