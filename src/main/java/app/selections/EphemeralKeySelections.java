package app.selections;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EphemeralKeySelections {
    public static final EphemeralKeySelections INSTANCE = new EphemeralKeySelections();

    private static final List fields =
            CollectionsKt.e(new CompiledField.Builder("ephemeralKey", StringScalarType.Companion.getType()).build());

    public final List getFields() {
        return fields;
    }

    private EphemeralKeySelections() {
    }
}
