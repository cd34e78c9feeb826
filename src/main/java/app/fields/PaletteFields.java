/*
 * Provides, as a shared singleton, the compiled selections of a named item with id, name, slug,
 * color, icon and a color palette. The static block first builds the palette sub-list, which
 * applies the ColorPalette fragment with ShadeFields' shades after __typename. It then builds the
 * outer list that embeds the sub-list under colorPalette.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.ColorPaletteType;
import app.schema.StringScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of an item with a name, slug, color, color palette and icon. */
public final class PaletteFields {
    public static final PaletteFields INSTANCE = new PaletteFields();
    private static final List colorPaletteSelections;
    private static final List paletteSelections;

    private PaletteFields() {
    }

    public final List getPaletteSelections() {
        return paletteSelections;
    }

    /**
     * Returns the very same list as getPaletteSelections, so callers may use either.
     */
    public final List getSelections() {
        return paletteSelections;
    }

    static {
        // Must be assigned before the next line reads it. The same content is built separately
        // inside BudgetPolicyFields.
        colorPaletteSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("ColorPalette", CollectionsKt.listOf("ColorPalette")).selections(ShadeFields.INSTANCE.getShadeSelections()).build()});
        paletteSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(), new CompiledField.Builder("name", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("slug", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("color", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("colorPalette", ColorPaletteType.Companion.getType()).selections(colorPaletteSelections).build(), new CompiledField.Builder("icon", StringScalarType.Companion.getType()).build()});
    }
}
