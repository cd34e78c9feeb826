package we;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
    private static final List rewardStatementSelections = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("RewardStatement", CollectionsKt.e("RewardStatement")).selections(Fragments.INSTANCE.getSelections()).build()});

    private static final List rootSelections;

    static {
        UuidScalarType.Companion companion = UuidScalarType.Companion;
        // id and employeeId share the UUID scalar through one local. rewardStatement nests the
        // selection list declared above.
        rootSelections = CollectionsKt.o(new CompiledField[]{new CompiledField.Builder("id", companion.getType()).build(), new CompiledField.Builder("employeeId", companion.getType()).build(), new CompiledField.Builder("periodicity", TimeInterval2.Companion.getType()).build(), new CompiledField.Builder("period", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("rewardStatement", RewardStatementSchema.Companion.getSchema()).selections(rewardStatementSelections).build()});
    }

    private RewardStatementFields() {
    }

    public final List getSelections() {
        return rootSelections;
    }
}
