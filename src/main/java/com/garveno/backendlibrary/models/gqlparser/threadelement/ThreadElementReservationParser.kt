/*
 * Builds a ThreadElementReservation by pairing the reservation payload's displayCode with the
 * element's stringified id and its createdAt, and by defaulting a null displayMessage to an empty
 * string.
 */
package com.garveno.backendlibrary.models.gqlparser.threadelement

import ThreadElements.GqlThreadElement
import com.garveno.backendlibrary.models.ThreadElementReservation

object ThreadElementReservationParser {

    fun parse(element: GqlThreadElement, reservation:GqlThreadElement.GqlThreadElementReservation)
            = ThreadElementReservation(
        displayCode = reservation.displayCode,
        id = element.id.toString(),
        createdAt = element.createdAt,
        displayMessage = element.displayMessage?:""
    )
}
