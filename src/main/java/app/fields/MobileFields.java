package app.fields;

import F3.n_2;
import F3.p_2;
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
        mobileSelections = CollectionsKt.listOf(new n_2.a_2("mobile", p_2.a(DisplayableResource2.Companion.getType())).c());
    }
}
