/*
 * Builds a ThreadElementMessage whose message text comes from the payload, while id (as a string),
 * createdAt and displayMessage come from the element. A null displayMessage becomes an empty
 * string.
 */
package com.garveno.backendlibrary.models.gqlparser.threadelement

import ThreadElements.GqlThreadElement
import com.garveno.backendlibrary.models.ThreadElementMessage

object ThreadElementMessageParser {

    fun parse(element: GqlThreadElement, message:GqlThreadElement.GqlThreadElementMessage)
            = ThreadElementMessage(
        message = message.message,
        id = element.id.toString(),
        createdAt = element.createdAt,
        displayMessage = element.displayMessage?:""
    )
}
