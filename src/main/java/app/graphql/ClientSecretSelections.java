package app.graphql;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ClientSecretSelections {
    public static final ClientSecretSelections INSTANCE;
    private static final List selections;

    static {
        // Holds exactly one entry: clientSecret as a string scalar.
        selections = CollectionsKt.e(
                new CompiledField.Builder("clientSecret", StringScalarType.Companion.getType()).build()
        );
        INSTANCE = new ClientSecretSelections();
    }

    private ClientSecretSelections() {}

    public final List getSelections() {
        return selections;
    }
}
