/*
 * Turns nullable GraphQL applicant badges into an AEStatuses value of five care flags; a missing
 * badges object, status block or flag counts as false.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.ApplicantBadges
import com.garveno.backendlibrary.models.AEStatuses

internal object AEStatusesParser {

    fun parse(badges: ApplicantBadges?): AEStatuses =
        AEStatuses(badges?.aeStatuses?.childcare == true,
                   badges?.aeStatuses?.petcare == true,
                   badges?.aeStatuses?.housekeeping == true,
                   badges?.aeStatuses?.tutoring == true,
                   badges?.aeStatuses?.elderlycare == true)
}
