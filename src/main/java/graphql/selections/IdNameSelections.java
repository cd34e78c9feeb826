/*
 * Declares a minimal Apollo selection of a non-null integer id and a non-null name, held in one
 * shared list.
 */
package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.IntDescriptor;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNameSelections {

    public static final IdNameSelections instance = new IdNameSelections();
    /**
     * Alias of instance; both names refer to the one object.
     */
    public static final IdNameSelections INSTANCE = instance;

    /**
     * Both fields must be present in a response, since each is wrapped as not-null.
     */
    private static final List<CompiledField> fields = CollectionsKt.listOf(
            new CompiledField.Builder("id", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
            new CompiledField.Builder("name", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build()
    );

    public final List<CompiledField> getFields() {
        return fields;
    }

    private IdNameSelections() {
    }

}
