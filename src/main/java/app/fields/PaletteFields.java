package app.fields;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;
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

    static {
        // Must be assigned before paletteSelections, which passes it in. The shades come from
        // ShadeFields, the same source BudgetPolicyFields uses for its own colorPalette.
        colorPaletteSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("ColorPalette", CollectionsKt.listOf("ColorPalette")).b(ShadeFields.INSTANCE.getShadeSelections()).a()});
        // Six fields, and only colorPalette has a nested selection. The other five are plain
        // values with none.
        paletteSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("id", UuidScalarType.Companion.getType()).c(), new n_2.a_2("name", StringScalarType.Companion.getType()).c(), new n_2.a_2("slug", StringScalarType.Companion.getType()).c(), new n_2.a_2("color", StringScalarType.Companion.getType()).c(), new n_2.a_2("colorPalette", ColorPaletteType.Companion.getType()).e(colorPaletteSelections).c(), new n_2.a_2("icon", StringScalarType.Companion.getType()).c()});
    }
}
