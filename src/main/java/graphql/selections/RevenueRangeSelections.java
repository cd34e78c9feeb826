package graphql.selections;

import F3.n_2;
import F3.p_2;

import app.model.IntDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RevenueRangeSelections {

    public static final RevenueRangeSelections instance = new RevenueRangeSelections();

    /**
     * Only maxAmount lacks the p_2.b wrapping that index and minAmount have, so the three fields
     * are not declared alike.
     */
    private static final List<n_2> fields = CollectionsKt.listOf(
            new n_2.a_2("index", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
            new n_2.a_2("minAmount", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
            new n_2.a_2("maxAmount", IntDescriptor.Companion.getDescriptor()).c()
    );

    public final List<n_2> getFields() {
        return fields;
    }

    private RevenueRangeSelections() {
    }

}
