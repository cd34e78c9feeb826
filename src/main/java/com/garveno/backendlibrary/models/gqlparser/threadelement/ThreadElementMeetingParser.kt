/*
 * Builds a ThreadElementMeeting from a thread element and its meeting payload. It takes
 * displayCode from the payload and stringifies the element id, and a null displayMessage becomes
 * an empty string.
 */
package com.garveno.backendlibrary.models.gqlparser.threadelement

import ThreadElements.GqlThreadElement
import com.garveno.backendlibrary.models.ThreadElementMeeting

object ThreadElementMeetingParser {

    fun parse(element: GqlThreadElement, meeting:GqlThreadElement.GqlThreadElementMeeting)
            = ThreadElementMeeting(
        displayCode = meeting.displayCode,
        id = element.id.toString(),
        createdAt = element.createdAt,
        displayMessage = element.displayMessage?:""
    )
}
