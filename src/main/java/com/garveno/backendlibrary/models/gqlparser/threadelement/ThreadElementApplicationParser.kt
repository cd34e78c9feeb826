/*
 * Builds a ThreadElementApplication from a thread element and its application payload. The element
 * id is turned into a string, a null displayMessage becomes an empty string, and displayCode comes
 * from the payload.
 */
package com.garveno.backendlibrary.models.gqlparser.threadelement

import ThreadElements.GqlThreadElement
import com.garveno.backendlibrary.models.ThreadElementApplication

object ThreadElementApplicationParser {

    fun parse(element: GqlThreadElement, application:GqlThreadElement.GqlThreadElementApplication)
        = ThreadElementApplication(
        displayCode = application.displayCode,
        id = element.id.toString(),
        createdAt = element.createdAt,
        displayMessage = element.displayMessage?:""
    )
}
