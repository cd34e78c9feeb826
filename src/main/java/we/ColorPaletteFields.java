package we;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import Xe.ColorPaletteType;
import Xe.PaymentProvider2;
import Xe.StringScalarType;
import Xe.UrlScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.ShadeFields;

public final class ColorPaletteFields {

    public static final ColorPaletteFields INSTANCE = new ColorPaletteFields();

    /**
     * colorPaletteSelections must be assigned before rootSelections, which embeds it. Swapping the
     * two static assignments would put null into the list.
     */
    private static final List colorPaletteSelections;

    private static final List rootSelections;

    static {
        // A __typename field plus ShadeFields' selections under the ColorPalette type condition.
        colorPaletteSelections = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("ColorPalette", CollectionsKt.listOf("ColorPalette")).b(ShadeFields.INSTANCE.getSelections()).a()});
        rootSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("name", StringScalarType.Companion.getType()).c(), new n_2.a_2("logoUrl", UrlScalarType.Companion.getType()).c(), new n_2.a_2("provider", PaymentProvider2.Companion.getType()).c(), new n_2.a_2("color", StringScalarType.Companion.getType()).c(), new n_2.a_2("colorPalette", ColorPaletteType.Companion.getType()).e(colorPaletteSelections).c()});
    }

    private ColorPaletteFields() {
    }

    /**
     * Returns the same shared static list on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
