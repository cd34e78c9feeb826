package app.selections;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EncryptedDataSelections {
    public static final EncryptedDataSelections INSTANCE = new EncryptedDataSelections();

    /**
     * The constructor must not read this, because INSTANCE is created first while it is null.
     */
    private static final List fields =
            CollectionsKt.e(new CompiledField.Builder("encryptedData", StringScalarType.Companion.getType()).build());

    public final List getFields() {
        return fields;
    }

    private EncryptedDataSelections() {
    }
}
