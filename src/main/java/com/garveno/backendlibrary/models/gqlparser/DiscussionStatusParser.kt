/*
 * Maps the GraphQL discussion status enum to the app's DiscussionStatus; null and any constant not
 * listed become UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.DiscussionStatusEnum
import com.garveno.backendlibrary.models.enums.DiscussionStatus

object DiscussionStatusParser {

    fun parse(status: DiscussionStatusEnum?): DiscussionStatus =
        when (status) {
            DiscussionStatusEnum.OPENED -> DiscussionStatus.OPENED
            DiscussionStatusEnum.NOT_OPENED -> DiscussionStatus.NOT_OPENED
            DiscussionStatusEnum.CLOSED -> DiscussionStatus.CLOSED
            else -> DiscussionStatus.UNKNOWN
        }
}
