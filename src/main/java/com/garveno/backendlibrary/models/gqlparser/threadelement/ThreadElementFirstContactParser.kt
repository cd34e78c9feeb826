/*
 * Builds a ThreadElementFirstContact by combining the payload's displayCode with the element's id
 * as a string, its createdAt, and its displayMessage, which defaults to an empty string when null.
 */
package com.garveno.backendlibrary.models.gqlparser.threadelement

import ThreadElements.GqlThreadElement
import com.garveno.backendlibrary.models.ThreadElementFirstContact

object ThreadElementFirstContactParser {

    fun parse(element: GqlThreadElement, firstContact:GqlThreadElement.GqlThreadElementFirstContact)
            = ThreadElementFirstContact(
        displayCode = firstContact.displayCode,
        id = element.id.toString(),
        createdAt = element.createdAt,
        displayMessage = element.displayMessage?:""
    )
}
