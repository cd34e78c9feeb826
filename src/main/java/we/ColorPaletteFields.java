/*
 * Describes an Apollo GraphQL selection set with five root fields. The colorPalette field has its
 * own nested selection: __typename plus a ColorPalette fragment that reuses ShadeFields'
 * selections. Both lists are built once in the static initializer and shared through the singleton
 * INSTANCE.
 */
package we;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.ColorPaletteType;
import app.schema.PaymentProvider2;
import app.schema.StringScalarType;
import app.schema.UrlScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.ShadeFields;

public final class ColorPaletteFields {

    public static final ColorPaletteFields INSTANCE = new ColorPaletteFields();

    private static final List colorPaletteSelections;

    private static final List rootSelections;

    static {
        // __typename is requested as a non-null string, so the concrete type in a response can be
        // matched against the fragment's ColorPalette type condition.
        colorPaletteSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("ColorPalette", CollectionsKt.listOf("ColorPalette")).selections(ShadeFields.INSTANCE.getSelections()).build()});
        // This line reads colorPaletteSelections, which must already be built. Static initializers
        // run in order, so swapping the two assignments would pass null here. The other four
        // fields are leaf fields without nested selections and, unlike __typename, are not wrapped
        // as non-null.
        rootSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("logoUrl", UrlScalarType.Companion.getType()).build(), new CompiledField.Builder("provider", PaymentProvider2.Companion.getType()).build(), new CompiledField.Builder("color", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("colorPalette", ColorPaletteType.Companion.getType()).selections(colorPaletteSelections).build()});
    }

    private ColorPaletteFields() {
    }

    /**
     * Returns the same shared list on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
