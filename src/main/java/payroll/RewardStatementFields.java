/*
 * Builds the Apollo compiled selection tree for a reward statement record: five root fields, where
 * rewardStatement nests a list holding a non-null __typename and a RewardStatement fragment filled
 * from SalaryFields.getFields. Both lists are built once during class loading, and getSelections
 * on the INSTANCE singleton returns the root list.
 */
package payroll;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.DateScalarType;
import app.schema.RewardStatementSchema;
import app.schema.StringScalarType;
import app.schema.TimeInterval2;
import app.schema.UuidScalarType;

import payroll.fields.SalaryFields;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RewardStatementFields {

    /**
     * Its constructor does nothing, so creating it before the static lists are assigned reads no
     * list.
     */
    public static final RewardStatementFields INSTANCE = new RewardStatementFields();

    /**
     * Java runs static initializers in textual order, so this is set before the static block that
     * reads it into rootSelections.
     */
    private static final List rewardStatementSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("RewardStatement", CollectionsKt.listOf("RewardStatement")).selections(SalaryFields.INSTANCE.getFields()).build()});

    /**
     * Assigned in the static block below. id and employeeId use the UUID scalar, periodicity uses
     * TimeInterval2 and period uses the date scalar, none with a non-null wrapper.
     */
    private static final List rootSelections;

    static {
        UuidScalarType.Companion companion = UuidScalarType.Companion;
        // id and employeeId share the UUID scalar through one local. rewardStatement nests the
        // selection list declared above.
        rootSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", companion.getType()).build(), new CompiledField.Builder("employeeId", companion.getType()).build(), new CompiledField.Builder("periodicity", TimeInterval2.Companion.getType()).build(), new CompiledField.Builder("period", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("rewardStatement", RewardStatementSchema.Companion.getSchema()).selections(rewardStatementSelections).build()});
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private RewardStatementFields() {
    }

    /**
     * Returns the shared root list. Unlike EmployeeFields, this class has no getFields alias.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
