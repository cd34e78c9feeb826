package app.selections;

import F3.n_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PinBlockSelections {
    public static final PinBlockSelections INSTANCE = new PinBlockSelections();

    private static final List fields;

    static {
        // Both entries use the plain string type. The order here is the order getFields returns.
        fields = CollectionsKt.listOf(new n_2[]{
                new n_2.a_2("encryptedPinBlock", StringScalarType.Companion.getType()).c(),
                new n_2.a_2("token", StringScalarType.Companion.getType()).c()});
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
