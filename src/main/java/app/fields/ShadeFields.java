/*
 * Holds, as a shared singleton, the compiled selections of a color palette: nineteen string
 * fields, shade50 through shade950 in steps of fifty. Each field is nullable and has no
 * sub-selection. PaletteFields and BudgetPolicyFields apply this list inside their ColorPalette
 * fragments.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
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
        // Nineteen entries, counting shade50, shade100 and so on up to shade950, that is 50 × 1 up
        // to 50 × 19. Both palette-using classes read this one list through the getter, so a shade
        // added here appears in every ColorPalette selection built from it.
        shadeSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("shade50", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade100", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade150", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade200", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade250", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade300", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade350", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade400", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade450", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade500", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade550", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade600", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade650", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade700", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade750", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade800", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade850", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade900", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("shade950", StringScalarType.Companion.getType()).build()});
    }

    /**
     * Delegates to getShadeSelections, so both getters return one and the same list.
     */
    public final List getSelections() {
        return getShadeSelections();
    }
}
