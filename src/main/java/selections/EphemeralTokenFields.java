/*
 * Provides a one-entry compiled selection requesting an ephemeralToken string, built once at class
 * load and returned as the same shared list by every getFields call.
 */
package selections;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EphemeralTokenFields {
    public static final EphemeralTokenFields instance = new EphemeralTokenFields();
    private static final List fields;

    private EphemeralTokenFields() {
    }

    static {
        fields = CollectionsKt.listOf((new CompiledField.Builder("ephemeralToken",
                StringScalarType.Companion.getType())).build());
    }

    public final List getFields() {
        return fields;
    }
}
