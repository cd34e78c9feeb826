/*
 * Builds, once at class load, the Apollo compiled selection tree for a content block: an id plus
 * translatable title, description, call-to-action and static content, a per-platform external link
 * and a colour pair. The four translatable fields share one shape, and each pulls the per-language
 * fields from LocaleSelections, so a change there reaches all four. Callers read the finished tree
 * through getFields on the shared instance. The lists are built in the static block and never
 * reassigned.
 */
package content.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.ExternalBenefitColorSchema;
import app.schema.NonEmptyStringScalar;
import app.schema.PerPlatformLinkType;
import app.schema.StringScalarType;
import app.schema.TranslatableType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContentBlockSelections {

    /**
     * Single shared instance; the constructor is private and does no work, so every caller of
     * getFields reads the same static list.
     */
    public static final ContentBlockSelections instance = new ContentBlockSelections();

    private static final List<CompiledSelection> titleFields;

    private static final List<CompiledSelection> descriptionFields;

    private static final List<CompiledSelection> ctaFields;

    private static final List<CompiledSelection> staticContentFields;

    private static final List<CompiledSelection> externalLinkFields;

    private static final List<CompiledSelection> colorsFields;

    private static final List<CompiledField> fields;

    public final List<CompiledField> getFields() {
        return fields;
    }

    private ContentBlockSelections() {
    }

    static {
        // Each translatable sub-selection asks for a non-null __typename next to a Translatable
        // fragment, so the response parser can match the object against the fragment's type
        // condition before reading the locale fields.
        titleFields = CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder("Translatable", CollectionsKt.listOf("Translatable")).selections(LocaleSelections.instance.getFields()).build()
        );

        descriptionFields = CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder("Translatable", CollectionsKt.listOf("Translatable")).selections(LocaleSelections.instance.getFields()).build()
        );

        ctaFields = CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder("Translatable", CollectionsKt.listOf("Translatable")).selections(LocaleSelections.instance.getFields()).build()
        );

        staticContentFields = CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
                new CompiledFragment.Builder("Translatable", CollectionsKt.listOf("Translatable")).selections(LocaleSelections.instance.getFields()).build()
        );

        // Only web uses the non-empty string scalar; android uses the plain string type and,
        // having no not-null wrapper, may come back null.
        externalLinkFields = CollectionsKt.listOf(
                new CompiledField.Builder("web", NonEmptyStringScalar.Companion.getNonEmptyStringScalar()).build(),
                new CompiledField.Builder("android", StringScalarType.Companion.getType()).build()
        );

        colorsFields = CollectionsKt.listOf(
                new CompiledField.Builder("card", StringScalarType.Companion.getType()).build(),
                new CompiledField.Builder("button", StringScalarType.Companion.getType()).build()
        );

        // Built last because it embeds the six sub-lists above; static initialisers run top to
        // bottom, so moving this earlier would pass null selections. The id is the only leaf field
        // here; every other entry carries a sub-selection.
        fields = CollectionsKt.listOf(
                new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(),
                new CompiledField.Builder("title", TranslatableType.Companion.getType()).selections(titleFields).build(),
                new CompiledField.Builder("description", TranslatableType.Companion.getType()).selections(descriptionFields).build(),
                new CompiledField.Builder("cta", TranslatableType.Companion.getType()).selections(ctaFields).build(),
                new CompiledField.Builder("staticContent", TranslatableType.Companion.getType()).selections(staticContentFields).build(),
                new CompiledField.Builder("externalLink", PerPlatformLinkType.Companion.getType()).selections(externalLinkFields).build(),
                new CompiledField.Builder("colors", ExternalBenefitColorSchema.companion.getSchema()).selections(colorsFields).build()
        );
    }

}
