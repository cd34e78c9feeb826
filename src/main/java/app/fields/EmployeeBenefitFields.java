/*
 * Builds the compiled selections for an employee benefit once, in the static block. The list holds
 * six scalar fields and two nested fields. colorPalette nests __typename plus the ShadeFields
 * selections, and features nests __typename plus the FeatureFlagFields selections, each fragment
 * under its own type condition. The two nested lists are assigned first because the last list
 * passes them to its builders.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BenefitFeatureSchema;
import app.schema.BooleanSchema;
import app.schema.ColorPaletteType;
import app.schema.StringScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the light employee benefit an expense carries: display settings and features. */
public final class EmployeeBenefitFields {
    public static final EmployeeBenefitFields INSTANCE = new EmployeeBenefitFields();
    private static final List colorPaletteSelections;
    private static final List featureSelections;
    private static final List selections;

    private EmployeeBenefitFields() {
    }

    public final List getSelections() {
        // Returns the list the static block built, and the same instance every time.
        return selections;
    }

    static {
        // The ColorPalette fragment's fields apply only when the object's __typename is
        // ColorPalette. Otherwise only __typename is selected.
        colorPaletteSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("ColorPalette", CollectionsKt.listOf("ColorPalette")).selections(ShadeFields.INSTANCE.getShadeSelections()).build()});
        // Same pattern for each feature entry, conditioned on the BenefitFeature typename.
        featureSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("BenefitFeature", CollectionsKt.listOf("BenefitFeature")).selections(FeatureFlagFields.INSTANCE.getFeatureSelections()).build()});
        // features is a CompiledListType, so featureSelections apply to every element of the list.
        // None of these top-level fields is wrapped in CompiledNotNullType, so each may come back
        // null.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(), new CompiledField.Builder("name", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("slug", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("color", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("colorPalette", ColorPaletteType.Companion.getType()).selections(colorPaletteSelections).build(), new CompiledField.Builder("icon", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("features", new CompiledListType(BenefitFeatureSchema.companion.getSchema())).selections(featureSelections).build(), new CompiledField.Builder("activeOnWeekend", BooleanSchema.companion.getSchema()).build()});
    }
}
