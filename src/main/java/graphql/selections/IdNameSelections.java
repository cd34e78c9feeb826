package graphql.selections;

import F3.n_2;
import F3.p_2;

import app.model.IntDescriptor;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNameSelections {

    public static final IdNameSelections instance = new IdNameSelections();

    /**
     * Generic leaf of id and name, both wrapped in p_2.b, like id in the other leaf selections.
     */
    private static final List<n_2> fields = CollectionsKt.listOf(
            new n_2.a_2("id", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
            new n_2.a_2("name", p_2.b(StringDescriptor.Companion.getDescriptor())).c()
    );

    public final List<n_2> getFields() {
        return fields;
    }

    private IdNameSelections() {
    }

}
