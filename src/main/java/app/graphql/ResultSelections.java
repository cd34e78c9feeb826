package app.graphql;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.JsonScalarType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResultSelections {
    public static final ResultSelections INSTANCE;
    private static final List selections;

    static {
        // Two leaf fields. action uses the JSON scalar, so nothing below it is selected.
        selections = CollectionsKt.o(
                new CompiledField.Builder("resultCode", StringScalarType.Companion.getType()).build(),
                new CompiledField.Builder("action", JsonScalarType.Companion.getType()).build()
        );
        // Assigned after the list is built.
        INSTANCE = new ResultSelections();
    }

    private ResultSelections() {}

    public final List getSelections() {
        return selections;
    }
}
