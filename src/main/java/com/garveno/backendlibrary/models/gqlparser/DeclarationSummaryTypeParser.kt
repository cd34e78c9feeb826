/*
 * Maps each Fragments element to a DeclarationSummaryType, with a null list giving an empty one.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.DeclarationSummaryType
import fragments.Fragments
import org.joda.time.DateTime

object DeclarationSummaryTypeParser {
    /**
     * No field reads the fragment: both times come from two separate DateTime.now() calls, type
     * and status from their parsers' null cases, and hours are zero.
     */
    private fun parse(summary: Fragments) = DeclarationSummaryType(
        endDateTime = DateTime.now(),
        startDateTime = DateTime.now(),
        bookingPaymentType = BookingPaymentTypeParser.parse(null),
        status = TimeEntryStatusParser.parse(null),
        totalHours = 0.0
    )

    fun parse(summaries: List<Fragments>?): List<DeclarationSummaryType> {
        return summaries?.map { parse(it) }?.toList().orEmpty()
    }
}
