package app.fields;

import F3.n_2;
import app.schema.DateScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the DateRange fragment. */
public final class DateRangeFields {
    public static final DateRangeFields INSTANCE = new DateRangeFields();
    private static final List dateRangeSelections;

    private DateRangeFields() {
    }

    public final List getDateRangeSelections() {
        return dateRangeSelections;
    }

    static {
        // Only the two ends of the range, fromDate and toDate. BudgetPolicyFields nests this list
        // under DateRange for pauseRange.
        dateRangeSelections = CollectionsKt.listOf(new n_2[]{new n_2.a_2("fromDate", DateScalarType.Companion.getType()).c(), new n_2.a_2("toDate", DateScalarType.Companion.getType()).c()});
    }
}
