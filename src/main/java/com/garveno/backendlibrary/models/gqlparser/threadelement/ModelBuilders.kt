package com.garveno.backendlibrary.models.gqlparser.threadelement

import com.garveno.backendlibrary.models.ThreadElementApplication
import com.garveno.backendlibrary.models.ThreadElementFirstContact
import com.garveno.backendlibrary.models.ThreadElementMeeting
import com.garveno.backendlibrary.models.ThreadElementMessage
import com.garveno.backendlibrary.models.ThreadElementMiscellaneous
import com.garveno.backendlibrary.models.ThreadElementPhoneDemand
import com.garveno.backendlibrary.models.ThreadElementReservation
import com.garveno.backendlibrary.models.Threadable
import com.garveno.backendlibrary.models.User
import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType
import com.garveno.backendlibrary.models.enums.ThreadMiscellaneousType
import com.garveno.backendlibrary.models.gqlparser.UserParser
import org.joda.time.DateTime
import user.GqlUser

// The thread-element parsers of the other schema version name the fields of the elements as that version did
// (a string id, a display code, a display message). Each builder below takes those names and fills the model's
// constructor: the type is the element's own, the display message is the preview, the display code is not kept,
// and as in ThreadElementParser the status is UNKNOWN and the author a placeholder user.

// thread elements, job applications, interviews, current user
private fun <T> element(
    type: ThreadElementType,
    id: String,
    createdAt: DateTime,
    displayMessage: String,
    build: (Int, ThreadElementType, ThreadElementStatus, DateTime, String?, User, Threadable?) -> T,
): T = build(id.toInt(), type, ThreadElementStatus.UNKNOWN, createdAt, displayMessage, UserParser.parse(null as GqlUser?), null)

internal fun ThreadElementApplication(displayCode: String?, id: String, createdAt: DateTime, displayMessage: String) =
    element(ThreadElementType.APPLICATION, id, createdAt, displayMessage) { i, t, s, c, p, u, th ->
        ThreadElementApplication(i, t, s, c, p, u, th)
    }

internal fun ThreadElementFirstContact(displayCode: String?, id: String, createdAt: DateTime, displayMessage: String) =
    element(ThreadElementType.FIRST_CONTACT, id, createdAt, displayMessage) { i, t, s, c, p, u, th ->
        ThreadElementFirstContact(i, t, s, c, p, u, th)
    }

internal fun ThreadElementMeeting(displayCode: String?, id: String, createdAt: DateTime, displayMessage: String) =
    element(ThreadElementType.MEETING, id, createdAt, displayMessage) { i, t, s, c, p, u, th ->
        ThreadElementMeeting(i, t, s, c, p, u, th)
    }

internal fun ThreadElementPhoneDemand(displayCode: String?, id: String, createdAt: DateTime, displayMessage: String) =
    element(ThreadElementType.PHONE_DEMAND, id, createdAt, displayMessage) { i, t, s, c, p, u, th ->
        ThreadElementPhoneDemand(i, t, s, c, p, u, th)
    }

internal fun ThreadElementReservation(displayCode: String?, id: String, createdAt: DateTime, displayMessage: String) =
    element(ThreadElementType.RESERVATION, id, createdAt, displayMessage) { i, t, s, c, p, u, th ->
        ThreadElementReservation(i, t, s, c, p, u, th)
    }

// The message is the content.
internal fun ThreadElementMessage(message: String, id: String, createdAt: DateTime, displayMessage: String) =
    element(ThreadElementType.MESSAGE, id, createdAt, displayMessage) { i, t, s, c, p, u, th ->
        ThreadElementMessage(i, t, s, c, p, u, th, content = message)
    }

// The message is not kept; the kind of notice is UNKNOWN.
internal fun ThreadElementMiscellaneous(message: String, id: String, createdAt: DateTime, displayMessage: String) =
    element(ThreadElementType.MISCELLANEOUS, id, createdAt, displayMessage) { i, t, s, c, p, u, th ->
        ThreadElementMiscellaneous(i, t, s, c, p, u, th, miscellaneousType = ThreadMiscellaneousType.UNKNOWN)
    }
