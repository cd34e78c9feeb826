package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.IntDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RevenueRangeSelections {

    public static final RevenueRangeSelections instance = new RevenueRangeSelections();

    /**
     * Only maxAmount lacks the p_2.b wrapping that index and minAmount have, so the three fields
     * are not declared alike.
     */
    private static final List<CompiledField> fields = CollectionsKt.o(
            new CompiledField.Builder("index", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
            new CompiledField.Builder("minAmount", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
            new CompiledField.Builder("maxAmount", IntDescriptor.Companion.getDescriptor()).build()
    );

    public final List<CompiledField> getFields() {
        return fields;
    }

    private RevenueRangeSelections() {
    }

}
