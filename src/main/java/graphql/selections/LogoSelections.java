package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;

import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LogoSelections {

    public static final LogoSelections instance = new LogoSelections();

    /**
     * Three image variants. All use plain string descriptors with no p_2.b wrapping.
     */
    private static final List<CompiledField> fields = CollectionsKt.o(
            new CompiledField.Builder("thumbnail", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("large", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("normal", StringDescriptor.Companion.getDescriptor()).build()
    );

    public final List<CompiledField> getFields() {
        return fields;
    }

    private LogoSelections() {
    }

}
