package query;

import F3.m_2;
import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
import F3.v_2;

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
        // Innermost level: __typename plus the shared reward statement selections, applied only
        // when the type is EmployeeRewardStatement.
        rewardStatementFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), 
            new o_2.a_2("EmployeeRewardStatement", CollectionsKt.listOf("EmployeeRewardStatement")).b(RewardStatementFields.INSTANCE.getSelections()).a()
        });
        __rewardStatementFields = rewardStatementFields;
        // Passes employeeId and statementId, each paired with a value of the identical name.
        // Change both sides together.
        singleStatementFields = CollectionsKt.listOf(new n_2.a_2("singleEmployeeRewardStatement", EmployeeRewardStatementQuery.Companion.getOperation()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("employeeId", new v_2("employeeId")).a(), 
            new m_2.a_2("statementId", new v_2("statementId")).a()})).e(rewardStatementFields).c()
        );
        __singleStatementFields = singleStatementFields;
        // Each level embeds the list built just before it, so the statements run innermost first.
        // getSelections returns this outermost list.
        employeeFields = CollectionsKt.listOf(new n_2.a_2("Employee", EmployeeQuery.Companion.getOperation()).e(singleStatementFields).c());
        __employeeFields = employeeFields;
    }

    public final List getSelections() {
        return __employeeFields;
    }
}
