package app.fields;

import F3.n_2;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the ColorPalette fragment. */
public final class ShadeFields {
    public static final ShadeFields INSTANCE = new ShadeFields();
    private static final List shadeSelections;

    private ShadeFields() {
    }

    public final List getShadeSelections() {
        return shadeSelections;
    }

    static {
        // Nineteen shades, shade50 to shade950 in steps of 50: (950 - 50) / 50 + 1 = 19.
        // PaletteFields and BudgetPolicyFields both read this one list, so a shade added or
        // removed here changes both.
        shadeSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("shade50", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade100", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade150", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade200", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade250", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade300", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade350", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade400", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade450", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade500", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade550", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade600", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade650", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade700", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade750", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade800", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade850", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade900", StringScalarType.Companion.getType()).c(), new n_2.a_2("shade950", StringScalarType.Companion.getType()).c()});
    }
}
