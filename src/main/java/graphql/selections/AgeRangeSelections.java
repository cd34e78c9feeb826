package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
    private static final List<CompiledField> fields = CollectionsKt.o(
            new CompiledField.Builder("id", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
            new CompiledField.Builder("ageRange", AgeRange2.Companion.getType()).build()
    );

    public final List<CompiledField> getFields() {
        return fields;
    }

    private AgeRangeSelections() {
    }

}
