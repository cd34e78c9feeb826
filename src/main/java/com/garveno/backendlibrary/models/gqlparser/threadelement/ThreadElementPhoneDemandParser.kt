/*
 * Builds a ThreadElementPhoneDemand from a thread element and its phone-demand payload.
 * displayCode comes from the payload, the id becomes a string, and a null displayMessage becomes
 * an empty string.
 */
package com.garveno.backendlibrary.models.gqlparser.threadelement

import ThreadElements.GqlThreadElement
import com.garveno.backendlibrary.models.ThreadElementPhoneDemand

object ThreadElementPhoneDemandParser {

    fun parse(element: GqlThreadElement, phoneDemand:GqlThreadElement.GqlThreadElementPhoneDemand)
            = ThreadElementPhoneDemand(
        displayCode = phoneDemand.displayCode,
        id = element.id.toString(),
        createdAt = element.createdAt,
        displayMessage = element.displayMessage?:""
    )
}
