/*
 * Holds, as a shared singleton, the compiled selections of a date range: two date fields, fromDate
 * and toDate, which BudgetPolicyFields embeds under pauseRange.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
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
        dateRangeSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("fromDate", DateScalarType.Companion.getType()).build(), new CompiledField.Builder("toDate", DateScalarType.Companion.getType()).build()});
    }

    /**
     * Returns the same list as getDateRangeSelections, so the two getters can be used
     * interchangeably.
     */
    public final List getSelections() {
        return getDateRangeSelections();
    }
}
