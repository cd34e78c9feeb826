package app.graphql;

import F3.n_2;

import app.schema.JsonScalarType;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResultSelections {
    public static final ResultSelections INSTANCE;
    private static final List selections;

    static {
        // Two leaf fields. action uses the JSON scalar, so nothing below it is selected.
        selections = CollectionsKt.listOf(
                new n_2.a_2("resultCode", StringScalarType.Companion.getType()).c(),
                new n_2.a_2("action", JsonScalarType.Companion.getType()).c()
        );
        // Assigned after the list is built.
        INSTANCE = new ResultSelections();
    }

    private ResultSelections() {}

    public final List getSelections() {
        return selections;
    }
}
