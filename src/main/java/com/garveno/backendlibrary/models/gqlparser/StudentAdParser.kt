/*
 * Groups the overloads that turn detail, summary or parent-ad GraphQL fragments into a StudentAd
 * model. No path through them returns a value, so callers must be ready for the
 * NullPointerException each one raises.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.StudentAd
import org.joda.time.DateTime

/**
 * These file-private aliases shorten the generated fragment type names used in the overload
 * signatures. They are not visible outside this file.
 */
private typealias GqlAdDetails = studentad.AdDetailFragment
private typealias GqlAdSummary = fragments.AdSummary
private typealias GqlStudentAdDetail = studentad.StudentAdDetailFragment
private typealias GqlStudentAdSummary = fragments.AdSummary.StudentAdDetail

private typealias GqlParentAd = parentad.AdData.ParentAdDetails

object StudentAdParser {
    // Always throws.
    fun parse(ad: GqlAdDetails, studentAd: GqlStudentAdDetail): StudentAd {
        throw NullPointerException()
    }

    // Always throws.
    fun parse(ad: GqlAdSummary, studentAd: GqlStudentAdSummary): StudentAd {
        throw NullPointerException()
    }

    // Always throws.
    fun parse(parentAd: GqlParentAd): StudentAd {
        AdStatusParser.parse(status = null)
        AdMethodParser.parse(method = null)
        DateTime.now()
        TimeSlotParser
        throw NullPointerException()
    }
}
