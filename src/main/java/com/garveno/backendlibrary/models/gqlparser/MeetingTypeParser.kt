/*
 * Maps the generated MeetingType2 enum onto the library's MeetingType, with null and any constant
 * other than PHONE or PHYSICAL becoming MeetingType.UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.MeetingType2
import com.garveno.backendlibrary.models.enums.MeetingType

/**
 * Parses nullable [MeetingType2] into non null [MeetingType] objects
 */
object MeetingTypeParser {

    fun parse(meetingType: MeetingType2?): MeetingType {
        return when(meetingType) {
            MeetingType2.PHONE -> MeetingType.PHONE
            MeetingType2.PHYSICAL -> MeetingType.PHYSICAL
            else -> MeetingType.UNKNOWN
        }
    }
}
