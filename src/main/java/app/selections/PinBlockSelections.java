package app.selections;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PinBlockSelections {
    public static final PinBlockSelections INSTANCE = new PinBlockSelections();

    private static final List fields;

    static {
        // Both entries use the plain string type. The order here is the order getFields returns.
        fields = CollectionsKt.o(new CompiledField[]{
                new CompiledField.Builder("encryptedPinBlock", StringScalarType.Companion.getType()).build(),
                new CompiledField.Builder("token", StringScalarType.Companion.getType()).build()});
    }

    public final List getFields() {
        return fields;
    }

    /**
     * Must not read fields, because INSTANCE is built before the static block runs and fields is
     * still null here.
     */
    private PinBlockSelections() {
    }
}
