/*
 * Builds a ThreadElementMiscellaneous by copying the payload's message and the element's
 * createdAt, stringifying the element id, and replacing a null displayMessage with an empty
 * string.
 */
package com.garveno.backendlibrary.models.gqlparser.threadelement

import ThreadElements.GqlThreadElement
import com.garveno.backendlibrary.models.ThreadElementMiscellaneous

object ThreadElementMiscellaneousParser {

    fun parse(element: GqlThreadElement, misc:GqlThreadElement.GqlThreadElementMiscellaneous)
            = ThreadElementMiscellaneous(
        message = misc.message,
        id = element.id.toString(),
        createdAt = element.createdAt,
        displayMessage = element.displayMessage?:""
    )
}
