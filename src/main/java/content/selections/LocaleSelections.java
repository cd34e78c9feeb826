/*
 * Holds the Apollo selection for a translatable value: one field per language code, each read with
 * the sanitised string schema and shared by every translatable field that embeds it.
 */
package content.selections;

import com.apollographql.apollo3.api.CompiledField;

import app.schema.SanitizedStringSchema;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocaleSelections {

    public static final LocaleSelections instance = new LocaleSelections();
    /**
     * Second name for the same object, so callers using either instance or INSTANCE see one set of
     * fields.
     */
    public static final LocaleSelections INSTANCE = instance;

    private static final List<CompiledField> fields;

    public final List<CompiledField> getFields() {
        return fields;
    }

    private LocaleSelections() {
    }

    static {
        // None of the five fields is wrapped as not-null, so any language may be absent in a
        // response.
        fields = CollectionsKt.listOf(
                new CompiledField.Builder("fr", SanitizedStringSchema.companion.getSchema()).build(),
                new CompiledField.Builder("en", SanitizedStringSchema.companion.getSchema()).build(),
                new CompiledField.Builder("es", SanitizedStringSchema.companion.getSchema()).build(),
                new CompiledField.Builder("de", SanitizedStringSchema.companion.getSchema()).build(),
                new CompiledField.Builder("it", SanitizedStringSchema.companion.getSchema()).build()
        );
    }

}
