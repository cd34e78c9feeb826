package ThreadElements

import org.joda.time.DateTime

/**
 * Generated type of the other schema version; only the fields the thread-element parsers read, with the nested
 * element kinds they take.
 */
class GqlThreadElement(
    val id: Int,
    val createdAt: DateTime,
    val displayMessage: String?,
) {
    class GqlThreadElementApplication(val displayCode: String?)

    class GqlThreadElementFirstContact(val displayCode: String?)

    class GqlThreadElementMeeting(val displayCode: String?)

    class GqlThreadElementMessage(val message: String)

    class GqlThreadElementMiscellaneous(val message: String)

    class GqlThreadElementPhoneDemand(val displayCode: String?)

    class GqlThreadElementReservation(val displayCode: String?)
}
