package we;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import Xe.DateScalarType;
import Xe.RewardStatementSchema;
import Xe.StringScalarType;
import Xe.TimeInterval2;
import Xe.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RewardStatementFields {

    public static final RewardStatementFields INSTANCE = new RewardStatementFields();

    /**
     * Java runs static initializers in textual order, so this is set before the static block that
     * reads it into rootSelections.
     */
    private static final List rewardStatementSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("RewardStatement", CollectionsKt.listOf("RewardStatement")).b(Fragments.INSTANCE.getSelections()).a()});

    private static final List rootSelections;

    static {
        UuidScalarType.Companion companion = UuidScalarType.Companion;
        // id and employeeId share the UUID scalar through one local. rewardStatement nests the
        // selection list declared above.
        rootSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("id", companion.getType()).c(), new n_2.a_2("employeeId", companion.getType()).c(), new n_2.a_2("periodicity", TimeInterval2.Companion.getType()).c(), new n_2.a_2("period", DateScalarType.Companion.getType()).c(), new n_2.a_2("rewardStatement", RewardStatementSchema.Companion.getSchema()).e(rewardStatementSelections).c()});
    }

    private RewardStatementFields() {
    }

    public final List getSelections() {
        return rootSelections;
    }
}
