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
        // __typename plus the shared reward statement selections, applied only for the
        // EmployeeRewardStatement type.
        rewardStatementFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("EmployeeRewardStatement", CollectionsKt.listOf("EmployeeRewardStatement")).b(RewardStatementFields.INSTANCE.getSelections()).a()});
        __rewardStatementFields = rewardStatementFields;
        // Takes only employeeId, paired with a same-named value. It embeds the list built on the
        // previous line.
        employeeRewardStatementsFields = CollectionsKt.listOf(new n_2.a_2("employeeRewardStatements", p_2.a(EmployeeRewardStatementQuery.Companion.getOperation())).b(CollectionsKt.listOf(new m_2.a_2("employeeId", new v_2("employeeId")).a())).e(rewardStatementFields).c());
        __employeeRewardStatementsFields = employeeRewardStatementsFields;
        // Unlike the single statement selection, this also passes "employee". getSelections
        // returns this outermost list.
        employeeFields = CollectionsKt.listOf(new n_2.a_2("Employee", EmployeeQuery.Companion.getOperation()).a("employee").e(employeeRewardStatementsFields).c());
        __employeeFields = employeeFields;
    }

    public final List getSelections() {
        return __employeeFields;
    }
}
