package content.selections;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import app.schema.TelraNiaColorSchema;
import app.schema.NonEmptyStringScalar;
import app.schema.PerPlatformLinkType;
import app.schema.StringScalarType;
import app.schema.TranslatableType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fixed GraphQL selection tree for a content block. It is built once in the static initializer and
 * shared through instance.
 */
public final class ContentBlockSelections {

    public static final ContentBlockSelections instance = new ContentBlockSelections();

    private static final List<t_2> titleFields;

    private static final List<t_2> descriptionFields;

    private static final List<t_2> ctaFields;

    private static final List<t_2> staticContentFields;

    private static final List<t_2> externalLinkFields;

    private static final List<t_2> colorsFields;

    private static final List<n_2> fields;

    public final List<n_2> getFields() {
        return fields;
    }

    private ContentBlockSelections() {
    }

    static {
        // Reading LocaleSelections.instance triggers that class's initialization, so its fields
        // are ready here. A static-init cycle leading back to this class would see null instead.
        titleFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(),
                new o_2.a_2("Translatable", CollectionsKt.listOf("Translatable")).b(LocaleSelections.instance.getFields()).a()
        );

        // The title, description, cta and staticContent lists are identical but separate. Each
        // pairs __typename with the Translatable condition over the locale fields, so editing one
        // leaves the others unchanged.
        descriptionFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(),
                new o_2.a_2("Translatable", CollectionsKt.listOf("Translatable")).b(LocaleSelections.instance.getFields()).a()
        );

        ctaFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(),
                new o_2.a_2("Translatable", CollectionsKt.listOf("Translatable")).b(LocaleSelections.instance.getFields()).a()
        );

        staticContentFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(),
                new o_2.a_2("Translatable", CollectionsKt.listOf("Translatable")).b(LocaleSelections.instance.getFields()).a()
        );

        externalLinkFields = CollectionsKt.listOf(
                new n_2.a_2("web", NonEmptyStringScalar.companion.getNonEmptyStringScalar()).c(),
                new n_2.a_2("android", StringScalarType.Companion.getType()).c()
        );

        colorsFields = CollectionsKt.listOf(
                new n_2.a_2("card", StringScalarType.Companion.getType()).c(),
                new n_2.a_2("button", StringScalarType.Companion.getType()).c()
        );

        // Must stay last, because it nests every list above. Any list not yet assigned would be
        // passed in as null.
        fields = CollectionsKt.listOf(
                new n_2.a_2("id", UuidScalarType.Companion.getType()).c(),
                new n_2.a_2("title", TranslatableType.Companion.getType()).e(titleFields).c(),
                new n_2.a_2("description", TranslatableType.Companion.getType()).e(descriptionFields).c(),
                new n_2.a_2("cta", TranslatableType.Companion.getType()).e(ctaFields).c(),
                new n_2.a_2("staticContent", TranslatableType.Companion.getType()).e(staticContentFields).c(),
                new n_2.a_2("externalLink", PerPlatformLinkType.Companion.getType()).e(externalLinkFields).c(),
                new n_2.a_2("colors", TelraNiaColorSchema.companion.getSchema()).e(colorsFields).c()
        );
    }

}
