package app.graphql;

import F3.n_2;

import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ClientSecretSelections {
    public static final ClientSecretSelections INSTANCE;
    private static final List selections;

    static {
        // Holds exactly one entry: clientSecret as a string scalar.
        selections = CollectionsKt.listOf(
                new n_2.a_2("clientSecret", StringScalarType.Companion.getType()).c()
        );
        INSTANCE = new ClientSecretSelections();
    }

    private ClientSecretSelections() {}

    public final List getSelections() {
        return selections;
    }
}
