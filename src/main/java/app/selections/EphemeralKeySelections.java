package app.selections;

import F3.n_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EphemeralKeySelections {
    public static final EphemeralKeySelections INSTANCE = new EphemeralKeySelections();

    private static final List fields =
            CollectionsKt.listOf(new n_2.a_2("ephemeralKey", StringScalarType.Companion.getType()).c());

    public final List getFields() {
        return fields;
    }

    private EphemeralKeySelections() {
    }
}
