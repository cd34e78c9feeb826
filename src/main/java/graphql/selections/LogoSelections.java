package graphql.selections;

import F3.n_2;

import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LogoSelections {

    public static final LogoSelections instance = new LogoSelections();

    /**
     * Three image variants. All use plain string descriptors with no p_2.b wrapping.
     */
    private static final List<n_2> fields = CollectionsKt.listOf(
            new n_2.a_2("thumbnail", StringDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("large", StringDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("normal", StringDescriptor.Companion.getDescriptor()).c()
    );

    public final List<n_2> getFields() {
        return fields;
    }

    private LogoSelections() {
    }

}
