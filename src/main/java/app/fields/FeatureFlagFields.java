package app.fields;

import F3.n_2;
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
        featureSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("feature", BenefitFeatureNameEnum.Companion.getType()).c(), new n_2.a_2("enabled", BooleanSchema.companion.getSchema()).c(), new n_2.a_2("parameters", JsonScalarType.Companion.getType()).c()});
    }
}
