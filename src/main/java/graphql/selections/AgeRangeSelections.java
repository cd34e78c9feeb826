package graphql.selections;

import F3.n_2;
import F3.p_2;

import app.model.AgeRange2;
import app.model.IntDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AgeRangeSelections {

    public static final AgeRangeSelections instance = new AgeRangeSelections();

    /**
     * Initialized at declaration with no nested lists. UserSelections uses it inside the Child
     * condition.
     */
    private static final List<n_2> fields = CollectionsKt.listOf(
            new n_2.a_2("id", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
            new n_2.a_2("ageRange", AgeRange2.Companion.getType()).c()
    );

    public final List<n_2> getFields() {
        return fields;
    }

    private AgeRangeSelections() {
    }

}
