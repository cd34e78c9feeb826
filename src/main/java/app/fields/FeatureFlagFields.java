package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import app.schema.BenefitFeatureNameEnum;
import app.schema.BooleanSchema;
import app.schema.JsonScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of a benefit feature. */
public final class FeatureFlagFields {
    public static final FeatureFlagFields INSTANCE = new FeatureFlagFields();
    private static final List featureSelections;

    private FeatureFlagFields() {
    }

    public final List getFeatureSelections() {
        return featureSelections;
    }

    static {
        // These are the same three fields as featureSelections in BudgetPolicyFields, but built
        // separately. A change here does not reach that list.
        featureSelections = CollectionsKt.o(new CompiledField[]{new CompiledField.Builder("feature", BenefitFeatureNameEnum.Companion.getType()).build(), new CompiledField.Builder("enabled", BooleanSchema.companion.getSchema()).build(), new CompiledField.Builder("parameters", JsonScalarType.Companion.getType()).build()});
    }
}
