package app.selections;

import F3.n_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EncryptedDataSelections {
    public static final EncryptedDataSelections INSTANCE = new EncryptedDataSelections();

    /**
     * The constructor must not read this, because INSTANCE is created first while it is null.
     */
    private static final List fields =
            CollectionsKt.listOf(new n_2.a_2("encryptedData", StringScalarType.Companion.getType()).c());

    public final List getFields() {
        return fields;
    }

    private EncryptedDataSelections() {
    }
}
