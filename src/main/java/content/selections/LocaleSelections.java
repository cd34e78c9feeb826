package content.selections;

import F3.n_2;

import app.schema.SanitizedStringSchema;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocaleSelections {

    public static final LocaleSelections instance = new LocaleSelections();

    private static final List<n_2> fields;

    public final List<n_2> getFields() {
        return fields;
    }

    private LocaleSelections() {
    }

    static {
        // One entry per locale key, all using the same schema. This list is shared by every
        // Translatable selection that reads LocaleSelections, so a new language is added here
        // once.
        fields = CollectionsKt.listOf(
                new n_2.a_2("fr", SanitizedStringSchema.companion.getSchema()).c(),
                new n_2.a_2("en", SanitizedStringSchema.companion.getSchema()).c(),
                new n_2.a_2("es", SanitizedStringSchema.companion.getSchema()).c(),
                new n_2.a_2("de", SanitizedStringSchema.companion.getSchema()).c(),
                new n_2.a_2("it", SanitizedStringSchema.companion.getSchema()).c()
        );
    }

}
