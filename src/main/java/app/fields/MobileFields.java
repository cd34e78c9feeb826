package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import app.schema.DisplayableResource2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the HiddenDirectives fragment. */
public final class MobileFields {
    public static final MobileFields INSTANCE = new MobileFields();
    private static final List mobileSelections;

    private MobileFields() {
    }

    public final List getMobileSelections() {
        return mobileSelections;
    }

    static {
        // A single field, mobile. BudgetPolicyFields nests this list under HiddenDirectives for
        // hiddenDirectives.
        mobileSelections = CollectionsKt.e(new CompiledField.Builder("mobile", new CompiledListType(DisplayableResource2.Companion.getType())).build());
    }
}
